// Stand-in for Minecraft: the local difficulty handed to spawning mobs.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty difficulty;

	public DifficultyInstance(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Difficulty func_151525_a() {
		return difficulty;
	}
}
