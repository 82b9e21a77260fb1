// Stand-in for Minecraft: a wet sponge.
package net.minecraft.block;

public class WetSpongeBlock extends Block {
	public WetSpongeBlock(Properties properties) {
		super(properties);
	}
}
