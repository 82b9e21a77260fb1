// Stand-in for Minecraft and Forge: a thing in the world with a position, motion, box and saved data; the world ticks it.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70133_I;
	public boolean field_70124_G;
	public float field_70143_R;
	public boolean field_70128_L;
	public int field_70173_aa;
	protected final Random field_70146_Z = new Random();
	private Vec3d motion = Vec3d.field_186680_a;
	private boolean noGravity;
	private boolean silent;
	private int fireTicks;
	private boolean inWater;
	@Nullable
	private ITextComponent customName;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return id;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public float getWidth() {
		return type == null ? 0.6F : type.width;
	}

	public float getHeight() {
		return type == null ? 1.8F : type.height;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = getWidth() / 2.0D;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + getHeight(), field_70161_v + w);
	}

	// --- position and motion ---

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public double func_226277_ct_() {
		return field_70165_t;
	}

	public double func_226278_cu_() {
		return field_70163_u;
	}

	public double func_226281_cx_() {
		return field_70161_v;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) {
		// Only adds to the motion; the real method also marks the entity as airborne.
		this.motion = motion.func_72441_c(x, y, z);
	}

	public static double func_213296_b(Vector3d v) {
		return v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public float func_70047_e() {
		return getHeight() * 0.85F;
	}

	public Vec3d func_70040_Z() {
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosPitch = MathHelper.func_76134_b(pitch);
		return new Vec3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	/**
	 * Moves by the given offset, stopping at solid blocks axis by axis, and sets the ground and
	 * wall flags.
	 */
	public void func_213315_a(MoverType type, Vec3d offset) {
		// Unlike the real move, only whole blocks with a solid material stop the entity, and other
		// entities, step height and the mover type are ignored; axes are tried y, then x, then z.
		double dx = offset.field_72450_a, dy = offset.field_72448_b, dz = offset.field_72449_c;
		double oy = dy;
		double ox = dx;
		double oz = dz;
		dy = clip(0, dy, 0);
		field_70163_u += dy;
		dx = clip(dx, 0, 0);
		field_70165_t += dx;
		dz = clip(0, 0, dz);
		field_70161_v += dz;
		this.field_70123_F = dx != ox || dz != oz;
		this.field_70124_G = dy != oy;
		this.field_70122_E = oy < 0 && dy != oy;
		if (field_70122_E) {
			if (field_70143_R > 0)
				func_225503_b_(field_70143_R, 1.0F);
			field_70143_R = 0;
		} else if (dy < 0) {
			field_70143_R -= dy;
		}
		if (dx != ox)
			motion = new Vec3d(0, motion.field_72448_b, motion.field_72449_c);
		if (dz != oz)
			motion = new Vec3d(motion.field_72450_a, motion.field_72448_b, 0);
		if (dy != oy)
			motion = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c);
	}

	private double clip(double dx, double dy, double dz) {
		double d = dx + dy + dz;
		if (d == 0)
			return 0;
		int steps = (int) Math.ceil(Math.abs(d) / 0.25D);
		double step = d / steps;
		double done = 0;
		AxisAlignedBB start = func_174813_aQ();
		for (int i = 0; i < steps; i++) {
			AxisAlignedBB box = start.func_191194_a(new Vec3d(dx == 0 ? 0 : done + step, dy == 0 ? 0 : done + step, dz == 0 ? 0 : done + step));
			if (collides(box, start))
				return done;
			done += step;
		}
		return d;
	}

	/** Whether the box meets a solid block that the starting box does not already overlap (an entity inside a block can move out of it). */
	private boolean collides(AxisAlignedBB box, AxisAlignedBB start) {
		int x0 = MathHelper.func_76128_c(box.field_72340_a + 1.0E-7), x1 = MathHelper.func_76128_c(box.field_72336_d - 1.0E-7);
		int y0 = MathHelper.func_76128_c(box.field_72338_b + 1.0E-7), y1 = MathHelper.func_76128_c(box.field_72337_e - 1.0E-7);
		int z0 = MathHelper.func_76128_c(box.field_72339_c + 1.0E-7), z1 = MathHelper.func_76128_c(box.field_72334_f - 1.0E-7);
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c()
							&& !start.func_72326_a(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)))
						return true;
		return false;
	}

	public boolean func_225503_b_(float distance, float multiplier) {
		return false;
	}

	// --- ticking ---

	/** Called by the world once each tick. */
	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70127_C = field_70125_A;
		this.field_70126_B = field_70177_z;
		func_70072_I();
		// Fire-immune entities burn down four ticks at a time in the real base tick; here every
		// entity takes the same damage every 20 ticks.
		if (fireTicks > 0) {
			if (inWater) {
				fireTicks = 0;
			} else {
				if (fireTicks % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1.0F);
				--fireTicks;
			}
		}
		if (field_70163_u < -64.0D)
			func_70106_y();
		++field_70173_aa;
	}

	/** Updates and returns whether the entity stands in water. */
	public boolean func_70072_I() {
		// The real check covers fluid over the whole box and lets currents push the entity; this
		// stub reads one block just above the feet.
		BlockState state = field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u + 0.1D, field_70161_v));
		inWater = state.func_185904_a() == Material.field_151586_h;
		if (inWater)
			field_70143_R = 0;
		return inWater;
	}

	public boolean func_70090_H() {
		return inWater;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	// --- damage, fire and sounds ---

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70015_d(int seconds) {
		// The real method shortens this for living entities by their fire protection; this stub
		// does not.
		int ticks = seconds * 20;
		if (fireTicks < ticks)
			fireTicks = ticks;
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	public void func_70066_B() {
		fireTicks = 0;
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_175149_v() {
		return false;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean func_174814_R() {
		return silent;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}

	public net.minecraft.util.SoundCategory func_184176_by() {
		return net.minecraft.util.SoundCategory.NEUTRAL;
	}

	/**
	 * Fixed full brightness here; the real method reads the light at the entity's position.
	 */
	public float func_70013_c() {
		return 1.0F;
	}

	public void func_70103_a(byte id) {
	}

	public void func_181013_g(float yaw) {
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
	}

	// --- drops ---

	@Nullable
	public ItemEntity func_199703_a(IItemProvider item) {
		return func_199701_a_(new ItemStack(item));
	}

	@Nullable
	public ItemEntity func_199701_a_(ItemStack stack) {
		return func_70099_a(stack, 0.0F);
	}

	@Nullable
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		// Forge's real method hands the item to a capture list when one is active; this stub
		// always adds it to the world.
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		field_70170_p.func_217376_c(item);
		return item;
	}

	// --- names and saved data ---

	public boolean func_145818_k_() {
		return customName != null;
	}

	@Nullable
	public ITextComponent func_200201_e() {
		return customName;
	}

	public void func_200203_b(@Nullable ITextComponent name) {
		this.customName = name;
	}

	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	protected void func_70037_a(CompoundNBT compound) {
	}

	/** The data a summon command gives the new entity. */
	public void func_70020_e(CompoundNBT compound) {
		// The real method first reads the base data (position, motion, rotation, fire, name,
		// flags); this stub passes only to the subclass hook.
		func_70037_a(compound);
	}

	protected void func_213281_b(CompoundNBT compound) {
	}

	// --- explosions ---

	public float func_180428_a(Explosion explosion, IBlockReader world, BlockPos pos, BlockState state, FluidState fluid, float resistance) {
		return resistance;
	}

	public boolean func_174816_a(Explosion explosion, IBlockReader world, BlockPos pos, BlockState state, float power) {
		return true;
	}

	public IPacket<?> func_213297_N() {
		// Null in this stub, where the real method is abstract.
		return null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + (type == null ? "?" : type.getRegistryName()) + " at " + String.format("%.1f, %.1f, %.1f", field_70165_t, field_70163_u, field_70161_v) + "]";
	}
}
