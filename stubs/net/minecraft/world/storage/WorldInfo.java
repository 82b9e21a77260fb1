// Stand-in for Minecraft: the world's weather and time settings.
package net.minecraft.world.storage;

public class WorldInfo {
	private boolean raining;
	private int rainTime;
	private boolean thundering;
	private long dayTime;

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public int func_76083_p() {
		return rainTime;
	}

	public void func_76080_g(int time) {
		this.rainTime = time;
	}

	public boolean func_76061_m() {
		return thundering;
	}

	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}

	public long func_76073_f() {
		return dayTime;
	}

	public void func_76068_b(long time) {
		this.dayTime = time;
	}
}
