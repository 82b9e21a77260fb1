// Stand-in for Minecraft: a 4x4 transform; only handed to render calls that do nothing, so it holds nothing.
package net.minecraft.util.math.vector;

public class Matrix4f {
	public Matrix4f(Quaternion rotation) {
	}
}
