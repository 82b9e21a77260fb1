// Stand-in for Minecraft: the world as world generation reads it.
package net.minecraft.world.gen;

import net.minecraft.util.math.BlockPos;

public interface IWorldGenerationBaseReader {
	BlockPos func_205770_a(Heightmap.Type type, BlockPos pos);
}
