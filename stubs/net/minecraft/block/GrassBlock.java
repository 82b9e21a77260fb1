// Stand-in for Minecraft: a grass block.
package net.minecraft.block;

public class GrassBlock extends Block {
	public GrassBlock(Properties properties) {
		super(properties);
	}
}
