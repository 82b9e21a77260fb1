// Stand-in for Minecraft: one state of a block.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.IProperty;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		super(block, values);
	}
}
