// Stand-in for Minecraft: a plant that stands on the block below it (crops, stems, bushes).
package net.minecraft.block;

public class BushBlock extends Block {
	public BushBlock(Properties properties) {
		super(properties);
	}
}
