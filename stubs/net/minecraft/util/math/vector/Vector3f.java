// Stand-in for Minecraft: a vector of three floats, used for lighting directions.
package net.minecraft.util.math.vector;

public class Vector3f {
	private float x;
	private float y;
	private float z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Scales to length 1; false, unchanged, for a zero vector. */
	public boolean func_229194_d_() {
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		if (length < 1.0E-5F) {
			return false;
		}
		x /= length;
		y /= length;
		z /= length;
		return true;
	}
}
