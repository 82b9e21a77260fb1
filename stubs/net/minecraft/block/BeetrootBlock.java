// Stand-in for Minecraft: beetroots, with an age from 0 to 3.
package net.minecraft.block;

import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

public class BeetrootBlock extends BushBlock {
	public BeetrootBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208168_U);
	}
}
