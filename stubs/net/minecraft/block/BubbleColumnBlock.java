// Stand-in for Minecraft: a bubble column in water.
package net.minecraft.block;

public class BubbleColumnBlock extends Block {
	public BubbleColumnBlock(Properties properties) {
		super(properties);
	}
}
