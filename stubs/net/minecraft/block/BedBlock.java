// Stand-in for Minecraft: a bed; told apart from other blocks by its class.
package net.minecraft.block;

public class BedBlock extends Block {
	public BedBlock(Properties properties) {
		super(properties);
	}
}
