// Stand-in for Minecraft: a rotation as four floats; only handed to a transform that holds nothing, so it keeps none.
package net.minecraft.util.math.vector;

public class Quaternion {
	public Quaternion(float x, float y, float z, float w) {
	}
}
