// Stand-in for Minecraft: the 1.16 world a feature places into.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.IWorldGenerationBaseReader;

public interface ISeedReader extends IWorld, IWorldGenerationBaseReader {
	/** The stand-in keeps no heightmaps: the column at pos is scanned down from the top for its highest non-air block. */
	@Override
	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos) {
		for (int y = 255; y >= 0; y--)
			if (!func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_196958_f())
				return new BlockPos(pos.func_177958_n(), y + 1, pos.func_177952_p());
		return new BlockPos(pos.func_177958_n(), 0, pos.func_177952_p());
	}
}
