// Stand-in for Minecraft: an ore block.
package net.minecraft.block;

public class OreBlock extends Block {
	public OreBlock(Properties properties) {
		super(properties);
	}
}
