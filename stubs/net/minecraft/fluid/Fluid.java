// Stand-in for Minecraft: a fluid kind.
package net.minecraft.fluid;

/**
 * Concrete and named, unlike Minecraft's abstract Fluid.
 */
public class Fluid {
	private final String name;
	private final FluidState defaultState = new FluidState(this);

	public Fluid(String name) {
		this.name = name;
	}

	public FluidState func_207188_f() {
		return defaultState;
	}

	@Override
	public String toString() {
		return name;
	}
}
