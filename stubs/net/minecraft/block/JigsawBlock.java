// Stand-in for Minecraft: the jigsaw block left in structures; told apart from other blocks by its class.
package net.minecraft.block;

public class JigsawBlock extends Block {
	public JigsawBlock(Properties properties) {
		super(properties);
	}
}
