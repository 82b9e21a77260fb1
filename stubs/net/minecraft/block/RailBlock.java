// Stand-in for Minecraft: a plain rail.
package net.minecraft.block;

public class RailBlock extends AbstractRailBlock {
	public RailBlock(Properties properties) {
		super(properties);
	}
}
