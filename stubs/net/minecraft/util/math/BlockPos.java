// Stand-in for Minecraft: the integer position of a block.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos(Entity entity) {
		this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	}

	public BlockPos(Vector3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177972_a(Direction d) {
		return func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e());
	}

	public BlockPos func_177984_a() {
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b() {
		return func_177982_a(0, -1, 0);
	}

	public BlockPos func_177978_c() {
		return func_177982_a(0, 0, -1);
	}

	public BlockPos func_177968_d() {
		return func_177982_a(0, 0, 1);
	}

	public BlockPos func_177976_e() {
		return func_177982_a(-1, 0, 0);
	}

	public BlockPos func_177974_f() {
		return func_177982_a(1, 0, 0);
	}

	/** A position that can be moved in place, as the 1.16 feature code does. */
	public static class Mutable extends BlockPos {
		private int mx, my, mz;

		public Mutable() {
			super(0, 0, 0);
		}

		/**
		 * This is the only setter in this stub, unlike Minecraft's Mutable, which also has setPos
		 * and move methods.
		 */
		public Mutable func_239621_a_(Vector3i base, int dx, int dy, int dz) {
			mx = base.func_177958_n() + dx;
			my = base.func_177956_o() + dy;
			mz = base.func_177952_p() + dz;
			return this;
		}

		@Override
		public int func_177958_n() {
			return mx;
		}

		@Override
		public int func_177956_o() {
			return my;
		}

		@Override
		public int func_177952_p() {
			return mz;
		}
	}
}
