// Stand-in for Minecraft: a fluid that has a block form (water, lava).
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
	public FlowingFluid(String name) {
		super(name);
	}
}
