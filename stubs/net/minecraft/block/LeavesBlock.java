// Stand-in for Minecraft: leaves; told apart from other blocks by their class.
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(Properties properties) {
		super(properties);
	}
}
