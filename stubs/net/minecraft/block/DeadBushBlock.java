// Stand-in for Minecraft: a dead bush.
package net.minecraft.block;

public class DeadBushBlock extends Block {
	public DeadBushBlock(Properties properties) {
		super(properties);
	}
}
