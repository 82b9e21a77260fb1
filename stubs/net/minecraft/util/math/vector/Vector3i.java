// Stand-in for Minecraft: the 1.16 name of an integer position; Vec3i and BlockPos extend it.
package net.minecraft.util.math.vector;

public class Vector3i {
	private final int x;
	private final int y;
	private final int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vector3i && ((Vector3i) o).func_177958_n() == func_177958_n() && ((Vector3i) o).func_177956_o() == func_177956_o()
				&& ((Vector3i) o).func_177952_p() == func_177952_p();
	}

	@Override
	public int hashCode() {
		// Minecraft hashes as (y + 31z) * 31 + x instead.
		long h = (func_177958_n() * 0x9E3779B97F4A7C15L) ^ (func_177956_o() * 0xC2B2AE3D27D4EB4FL) ^ (func_177952_p() * 0x165667B19E3779F9L);
		return (int) (h ^ (h >>> 32));
	}

	@Override
	public String toString() {
		// Minecraft's text form names the fields.
		return func_177958_n() + " " + func_177956_o() + " " + func_177952_p();
	}
}
