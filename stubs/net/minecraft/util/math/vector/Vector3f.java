// Stand-in for Minecraft: a vector of three floats, used for turns and lighting directions.
package net.minecraft.util.math.vector;

public class Vector3f {
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	private float x;
	private float y;
	private float z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The turn by this many degrees about this axis. */
	public Quaternion func_229187_a_(float degrees) {
		float half = (float) Math.toRadians(degrees) / 2.0F;
		float sin = (float) Math.sin(half);
		return new Quaternion(x * sin, y * sin, z * sin, (float) Math.cos(half));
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
