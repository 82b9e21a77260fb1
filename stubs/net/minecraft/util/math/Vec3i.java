// Stand-in for Minecraft: an integer position.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class Vec3i extends Vector3i {
	public Vec3i(int x, int y, int z) {
		super(x, y, z);
	}
}
