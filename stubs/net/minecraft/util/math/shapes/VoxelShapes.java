// Stand-in for Minecraft: the shared block shapes.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape();
	private static final VoxelShape FULL_CUBE = new VoxelShape();

	public static VoxelShape func_197880_a() {
		return EMPTY;
	}

	public static VoxelShape func_197868_b() {
		return FULL_CUBE;
	}
}
