// Stand-in for Minecraft: the dimension a world belongs to.
package net.minecraft.world.dimension;

public class Dimension {
	public DimensionType func_186058_p() {
		return DimensionType.field_223227_a_;
	}
}
