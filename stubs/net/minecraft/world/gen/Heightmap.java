// Stand-in for Minecraft: the kinds of surface height a world can be asked for.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		/** The block above the highest non-air block. */
		WORLD_SURFACE
	}
}
