// Stand-in for Minecraft: the stages in which a chunk is decorated.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES
	}
}
