// Stand-in for Minecraft: a powered or activator rail; powered while a redstone source is next to it.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PoweredRailBlock extends AbstractRailBlock {
	public PoweredRailBlock(Properties properties) {
		super(properties);
	}

	public boolean isPowered(World world, BlockPos pos) {
		return world.func_175640_z(pos);
	}
}
