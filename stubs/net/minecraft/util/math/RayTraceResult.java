// Stand-in for Minecraft: what a traced line hit, and where.
package net.minecraft.util.math;

public abstract class RayTraceResult {
	protected final Vec3d hitResult;

	protected RayTraceResult(Vec3d hitVec) {
		this.hitResult = hitVec;
	}

	public abstract Type func_216346_c();

	public Vec3d func_216347_e() {
		return hitResult;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
