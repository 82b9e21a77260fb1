// Stand-in for Minecraft: the world's weather and time settings.
package net.minecraft.world.storage;

public class WorldInfo {
	private boolean raining;
	private long dayTime;

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	/** The time until the rain changes; nothing reads it in the stand-in. */
	public void func_76080_g(int time) {
	}

	public long func_76073_f() {
		return dayTime;
	}

	public void func_76068_b(long time) {
		this.dayTime = time;
	}
}
