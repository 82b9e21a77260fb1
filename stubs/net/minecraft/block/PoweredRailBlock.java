// Stand-in for Minecraft: a powered or activator rail.
package net.minecraft.block;

public class PoweredRailBlock extends AbstractRailBlock {
	public PoweredRailBlock(Properties properties) {
		super(properties);
	}
}
