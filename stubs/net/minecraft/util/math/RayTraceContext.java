// Stand-in for Minecraft: a line to trace through the blocks, and which blocks stop it. Every block that
// stops the line counts as a full cube.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;

public class RayTraceContext {
	private final Vec3d start;
	private final Vec3d end;
	private final BlockMode blockMode;
	private final FluidMode fluidMode;

	/** The entity is the one tracing; the stand-in's block shapes do not depend on it. */
	public RayTraceContext(Vec3d start, Vec3d end, BlockMode blockMode, FluidMode fluidMode, @Nullable Entity entity) {
		this.start = start;
		this.end = end;
		this.blockMode = blockMode;
		this.fluidMode = fluidMode;
	}

	/** Whether the line stops at this block: COLLIDER stops at blocks that block movement, OUTLINE at any non-air block; liquids only if the fluid mode takes them. */
	private boolean stops(BlockState state) {
		Material material = state.func_185904_a();
		if (material.func_76224_d())
			return fluidMode != FluidMode.NONE;
		if (blockMode == BlockMode.COLLIDER)
			return material.func_76230_c();
		return !state.func_196958_f();
	}

	/**
	 * Steps from block to block along the line from start to end and returns the first block that
	 * stops it, with the face the line entered through and the point where it did; or a miss at the
	 * end point.
	 */
	public BlockRayTraceResult trace(IBlockReader world) {
		double dx = end.field_72450_a - start.field_72450_a;
		double dy = end.field_72448_b - start.field_72448_b;
		double dz = end.field_72449_c - start.field_72449_c;
		int x = MathHelper.func_76128_c(start.field_72450_a);
		int y = MathHelper.func_76128_c(start.field_72448_b);
		int z = MathHelper.func_76128_c(start.field_72449_c);
		Direction back = facing(-dx, -dy, -dz);
		BlockPos pos = new BlockPos(x, y, z);
		if (stops(world.func_180495_p(pos)))
			return new BlockRayTraceResult(start, back, pos, true);
		int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
		double deltaX = stepX == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dx);
		double deltaY = stepY == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dy);
		double deltaZ = stepZ == 0 ? Double.POSITIVE_INFINITY : Math.abs(1.0D / dz);
		double nextX = stepX == 0 ? Double.POSITIVE_INFINITY : ((stepX > 0 ? x + 1 : x) - start.field_72450_a) / dx;
		double nextY = stepY == 0 ? Double.POSITIVE_INFINITY : ((stepY > 0 ? y + 1 : y) - start.field_72448_b) / dy;
		double nextZ = stepZ == 0 ? Double.POSITIVE_INFINITY : ((stepZ > 0 ? z + 1 : z) - start.field_72449_c) / dz;
		while (true) {
			double t;
			Direction face;
			if (nextX <= nextY && nextX <= nextZ) {
				t = nextX;
				x += stepX;
				nextX += deltaX;
				face = stepX > 0 ? Direction.WEST : Direction.EAST;
			} else if (nextY <= nextZ) {
				t = nextY;
				y += stepY;
				nextY += deltaY;
				face = stepY > 0 ? Direction.DOWN : Direction.UP;
			} else {
				t = nextZ;
				z += stepZ;
				nextZ += deltaZ;
				face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
			}
			if (t > 1.0D)
				break;
			pos = new BlockPos(x, y, z);
			if (stops(world.func_180495_p(pos)))
				return new BlockRayTraceResult(new Vec3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t), face, pos, false);
		}
		return BlockRayTraceResult.func_216352_a(end, back, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
	}

	/** The direction nearest to the given vector. */
	private static Direction facing(double x, double y, double z) {
		double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
		if (ax >= ay && ax >= az)
			return x >= 0 ? Direction.EAST : Direction.WEST;
		if (ay >= az)
			return y >= 0 ? Direction.UP : Direction.DOWN;
		return z >= 0 ? Direction.SOUTH : Direction.NORTH;
	}

	public enum BlockMode {
		COLLIDER, OUTLINE
	}

	public enum FluidMode {
		NONE, SOURCE_ONLY, ANY
	}
}
