// Stand-in for Minecraft: the fluid kinds.
package net.minecraft.fluid;

public class Fluids {
	public static final Fluid field_204541_a = new Fluid("empty");
	public static final FlowingFluid field_204546_a = new FlowingFluid("water");
	public static final FlowingFluid field_204547_b = new FlowingFluid("lava");
}
