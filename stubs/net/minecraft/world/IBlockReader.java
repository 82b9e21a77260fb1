// Stand-in for Minecraft: read access to blocks.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;

public interface IBlockReader {
	BlockState func_180495_p(BlockPos pos);

	@Nullable
	TileEntity func_175625_s(BlockPos pos);

	default FluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}

	/** Walks the line from the context's start to its end and returns the first non-air block met, or a miss. */
	default BlockRayTraceResult func_217299_a(RayTraceContext context) {
		return context.trace(this);
	}
}
