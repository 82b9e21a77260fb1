// Stand-in for Minecraft: a dead bush.
package net.minecraft.block;

public class DeadBushBlock extends BushBlock {
	public DeadBushBlock(Properties properties) {
		super(properties);
	}
}
