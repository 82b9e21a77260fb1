// Stand-in for Minecraft: a mob; each tick it picks a target and acts through its goals, walks by setting
// its motion, and is removed when no player is near unless it is kept.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	/** A mob with no player within this many blocks is removed, unless kept. */
	private static final double DESPAWN_DISTANCE = 128.0D;
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean persistenceRequired;
	private boolean noAI;
	@Nullable
	private LivingEntity attackTarget;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world == null || !world.field_72995_K)
			func_184651_r();
	}

	/** Adds the mob's goals; called once, from the constructor. */
	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	/** Called once when the mob is spawned on purpose; hands the shared spawn data on. */
	@Nullable
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData spawnData, @Nullable CompoundNBT tag) {
		return spawnData;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	/** Whether the mob may be removed, given the squared distance to the closest player. */
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	@Nullable
	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(@Nullable LivingEntity target) {
		this.attackTarget = target;
	}

	/** Hits the target for the mob's attack damage. */
	public boolean func_70652_k(Entity target) {
		float damage = (float) attributeValue(SharedMonsterAttributes.field_111264_e, 0.0D);
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}

	/** How far the mob notices targets: its follow range, 16 blocks without one. */
	public double followRange() {
		return attributeValue(SharedMonsterAttributes.field_111265_b, 16.0D);
	}

	// --- ticking ---

	@Override
	protected void updateAI() {
		if (checkDespawn())
			return;
		if (attackTarget != null && !attackTarget.func_70089_S())
			attackTarget = null;
		if (noAI || field_70170_p.field_72995_K)
			return;
		field_70715_bh.tick();
		field_70714_bg.tick();
	}

	private boolean checkDespawn() {
		if (persistenceRequired || field_70170_p.field_72995_K)
			return false;
		double closest = -1.0D;
		for (PlayerEntity player : field_70170_p.func_217369_A()) {
			double d = func_70068_e(player);
			if (closest < 0.0D || d < closest)
				closest = d;
		}
		if (closest < 0.0D || closest <= DESPAWN_DISTANCE * DESPAWN_DISTANCE || !func_213397_c(closest))
			return false;
		func_70106_y();
		return true;
	}

	// --- moving, for the goals ---

	/**
	 * Walks toward the point: the sideways motion points at it at half the movement speed
	 * attribute times the factor in blocks a tick, and the mob jumps when a block is in its way.
	 * The living tick then moves it.
	 */
	public void moveTowards(double x, double z, double speed) {
		double dx = x - field_70165_t;
		double dz = z - field_70161_v;
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 1.0E-4D)
			return;
		double step = Math.min(distance, attributeValue(SharedMonsterAttributes.field_111263_d, 0.0D) * speed * 0.5D);
		Vec3d motion = func_213322_ci();
		double y = field_70123_F && field_70122_E ? 0.42D : motion.field_72448_b;
		func_213293_j(dx / distance * step, y, dz / distance * step);
		this.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
	}

	/** Stops walking: the sideways motion ends, the fall goes on. */
	public void stopMoving() {
		func_213293_j(0.0D, func_213322_ci().field_72448_b, 0.0D);
	}

	/** Turns the head and body toward the entity's eyes. */
	public void lookAt(Entity entity) {
		double dx = entity.field_70165_t - field_70165_t;
		double dz = entity.field_70161_v - field_70161_v;
		double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		this.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
		this.field_70125_A = (float) -(Math.atan2(dy, horizontal) * (180D / Math.PI));
	}
}
