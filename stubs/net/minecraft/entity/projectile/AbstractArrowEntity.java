// Stand-in for Minecraft: an arrow-like projectile. Each tick it traces its path for blocks and living
// entities, hits the nearest, then moves, slows and falls; stuck in a block it waits 1200 ticks and goes.
package net.minecraft.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity implements IProjectile {
	/** Ticks an arrow stays stuck in a block before it is removed. */
	public static final int GROUND_LIFESPAN = 1200;
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	public int field_70249_b;
	@Nullable
	private Entity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;
	private boolean shotFromCrossbow;
	private byte pierceLevel;
	private SoundEvent hitSound = SoundEvents.field_187731_t;
	private int ticksInGround;
	private int ticksInAir;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		this.func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes, a little lower. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v, world);
		this.func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	// --- shooter and settings ---

	@Nullable
	public Entity func_212360_k() {
		return shooter;
	}

	public void func_212361_a(@Nullable Entity shooter) {
		this.shooter = shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public void func_213865_o(boolean fromCrossbow) {
		this.shotFromCrossbow = fromCrossbow;
	}

	public void func_213869_a(SoundEvent sound) {
		this.hitSound = sound;
	}

	protected SoundEvent func_203050_i() {
		return hitSound;
	}

	public void func_213872_b(byte level) {
		this.pierceLevel = level;
	}

	/** The item a player would get by picking the arrow up. */
	protected abstract ItemStack func_184550_j();

	// --- flight ---

	/** Sets the motion along the given direction at the given speed, spread by the inaccuracy. */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3d dir = new Vec3d(x, y, z).func_72432_b();
		Vec3d motion = dir.func_72441_c(field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
				field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
		this.func_213317_d(motion);
		updateRotation(motion);
		this.ticksInGround = 0;
	}

	private void updateRotation(Vec3d motion) {
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		this.field_70177_z = (float) (Math.atan2(motion.field_72450_a, motion.field_72449_c) * (180D / Math.PI));
		this.field_70125_A = (float) (Math.atan2(motion.field_72448_b, horizontal) * (180D / Math.PI));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70249_b > 0)
			--field_70249_b;
		// inside a solid block (a hit the subclass left unhandled): stuck
		if (this.field_70170_p.func_180495_p(this.func_180425_c()).func_185904_a().func_76230_c())
			this.field_70254_i = true;
		if (field_70254_i) {
			if (!touchesBlock()) {
				// the block it was stuck in is gone: fly on, its motion scaled down
				this.field_70254_i = false;
				this.func_213317_d(this.func_213322_ci().func_216372_d(field_70146_Z.nextFloat() * 0.2D, field_70146_Z.nextFloat() * 0.2D, field_70146_Z.nextFloat() * 0.2D));
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			} else {
				if (++ticksInGround >= GROUND_LIFESPAN)
					this.func_70106_y();
				return;
			}
		}
		++ticksInAir;
		Vec3d start = this.func_174791_d();
		Vec3d end = start.func_178787_e(this.func_213322_ci());
		RayTraceResult hit = this.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		if (hit.func_216346_c() != RayTraceResult.Type.MISS)
			end = hit.func_216347_e();
		EntityRayTraceResult entityHit = findEntityOnPath(start, end);
		if (entityHit != null)
			hit = entityHit;
		if (hit.func_216346_c() != RayTraceResult.Type.MISS)
			this.func_184549_a(hit);
		if (!this.func_70089_S())
			return;
		Vec3d motion = this.func_213322_ci();
		this.func_70107_b(field_70165_t + motion.field_72450_a, field_70163_u + motion.field_72448_b, field_70161_v + motion.field_72449_c);
		if (field_70254_i) {
			this.func_213317_d(Vec3d.field_186680_a);
			return;
		}
		updateRotation(motion);
		double drag = this.func_70090_H() ? 0.6D : 0.99D;
		motion = motion.func_186678_a(drag);
		if (!this.func_189652_ae())
			motion = motion.func_72441_c(0.0D, -0.05D, 0.0D);
		this.func_213317_d(motion);
	}

	/** The nearest living entity whose box the segment crosses; the shooter is skipped for the first ticks. */
	@Nullable
	private EntityRayTraceResult findEntityOnPath(Vec3d start, Vec3d end) {
		AxisAlignedBB area = new AxisAlignedBB(start.field_72450_a, start.field_72448_b, start.field_72449_c, end.field_72450_a, end.field_72448_b, end.field_72449_c)
				.func_186662_g(1.0D + getWidth());
		List<Entity> candidates = this.field_70170_p.func_72839_b(this, area);
		EntityRayTraceResult nearest = null;
		double nearestT = Double.MAX_VALUE;
		for (Entity e : candidates) {
			if (!(e instanceof LivingEntity) || e.func_175149_v() || (e == shooter && ticksInAir < 5))
				continue;
			double t = segmentEntersBox(start, end, e.func_174813_aQ().func_186662_g(0.3D));
			if (t >= 0 && t < nearestT) {
				nearestT = t;
				nearest = new EntityRayTraceResult(e, new Vec3d(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t,
						start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t));
			}
		}
		return nearest;
	}

	/** Where along the segment (0 to 1) it enters the box, or -1 if it never does or starts inside it. */
	private static double segmentEntersBox(Vec3d a, Vec3d b, AxisAlignedBB box) {
		double[] from = { a.field_72450_a, a.field_72448_b, a.field_72449_c };
		double[] delta = { b.field_72450_a - a.field_72450_a, b.field_72448_b - a.field_72448_b, b.field_72449_c - a.field_72449_c };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		double enter = 0.0D, exit = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0.0D) {
				if (from[i] < min[i] || from[i] > max[i])
					return -1;
			} else {
				double t1 = (min[i] - from[i]) / delta[i];
				double t2 = (max[i] - from[i]) / delta[i];
				enter = Math.max(enter, Math.min(t1, t2));
				exit = Math.min(exit, Math.max(t1, t2));
				if (enter > exit)
					return -1;
			}
		}
		return enter > 0.0D ? enter : -1;
	}

	/** True while a block that stops movement touches the arrow. */
	private boolean touchesBlock() {
		AxisAlignedBB box = this.func_174813_aQ().func_186662_g(0.06D);
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
					if (this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c())
						return true;
		return false;
	}

	// --- hits ---

	/**
	 * An entity hit hurts the entity by the speed times the damage and removes the arrow, or bounces
	 * it back if the entity took no damage. A block hit sticks the arrow at the hit point.
	 */
	protected void func_184549_a(RayTraceResult result) {
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
			onHitEntity((EntityRayTraceResult) result);
		} else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
			BlockRayTraceResult blockHit = (BlockRayTraceResult) result;
			BlockState state = this.field_70170_p.func_180495_p(blockHit.func_216350_a());
			// the tick moves the arrow by this motion, to just short of the hit point
			Vec3d toHit = blockHit.func_216347_e().func_178786_a(field_70165_t, field_70163_u, field_70161_v);
			this.func_213317_d(toHit);
			Vec3d back = toHit.func_72432_b().func_186678_a(0.05D);
			this.field_70165_t -= back.field_72450_a;
			this.field_70163_u -= back.field_72448_b;
			this.field_70161_v -= back.field_72449_c;
			this.func_184185_a(func_203050_i(), 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
			this.field_70254_i = true;
			this.field_70249_b = 7;
			state.func_215690_a(this.field_70170_p, state, blockHit, this);
		}
	}

	private void onHitEntity(EntityRayTraceResult result) {
		Entity target = result.func_216348_a();
		double speed = this.func_213322_ci().func_72433_c();
		int amount = (int) Math.ceil(Math.max(speed * damage, 0.0D));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		if (this.func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(source, (float) amount)) {
			if (knockbackStrength > 0 && target instanceof LivingEntity) {
				Vec3d push = this.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
				if (push.func_72433_c() > 0.0D)
					target.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
			}
			this.func_184185_a(hitSound, 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
			this.func_70106_y();
		} else {
			this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
			this.field_70177_z += 180.0F;
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
