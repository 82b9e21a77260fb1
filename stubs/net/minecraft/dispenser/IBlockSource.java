// Stand-in for Minecraft: the dispenser that is dispensing, seen as the centre of its block.
package net.minecraft.dispenser;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public interface IBlockSource extends IPosition {
	BlockPos func_180699_d();

	BlockState func_189992_e();

	ServerWorld func_197524_h();
}
