// Stand-in for Minecraft: a block's shape; the stand-in only tells the empty shape from the full cube.
package net.minecraft.util.math.shapes;

public class VoxelShape {
	VoxelShape() {
	}
}
