// Stand-in for Minecraft: farmland with a moisture from 0 to 7.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class FarmlandBlock extends Block {
	public FarmlandBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208133_ah);
	}
}
