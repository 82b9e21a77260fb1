// Stand-in for Minecraft: the world's weather and time settings.
package net.minecraft.world.storage;

public class WorldInfo {
	private boolean raining;
	private int rainTime;
	private long dayTime;

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	/** The ticks until the rain stops; the world tick counts them down. 0: no time set, the rain stays as it is. */
	public void func_76080_g(int time) {
		this.rainTime = time;
	}

	public int func_76083_p() {
		return rainTime;
	}

	public long func_76073_f() {
		return dayTime;
	}

	public void func_76068_b(long time) {
		this.dayTime = time;
	}
}
