// Stand-in for Minecraft: a vector of four floats.
package net.minecraft.util.math.vector;

public class Vector4f {
	private final float x;
	private final float y;
	private final float z;
	private final float w;

	public Vector4f(float x, float y, float z, float w) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}
}
