// Stand-in for Minecraft: a rail; carts placed on it follow its shape.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.state.IProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public abstract class AbstractRailBlock extends Block {
	protected AbstractRailBlock(Properties properties) {
		super(properties);
	}

	/**
	 * All rails here share the full shape property; Minecraft's powered rails use a straight-only
	 * one.
	 */
	public IProperty<RailShape> func_176560_l() {
		return BlockStateProperties.field_208165_Q;
	}

	public RailShape getRailDirection(BlockState state, IBlockReader world, BlockPos pos, @Nullable AbstractMinecartEntity cart) {
		return state.func_177229_b(func_176560_l());
	}

	@Override
	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208165_Q);
	}
}
