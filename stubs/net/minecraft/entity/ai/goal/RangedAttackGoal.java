// Stand-in for Minecraft: walks toward the mob's attack target until it is within range, and attacks it
// from afar every attackInterval ticks while it is.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final double entityMoveSpeed;
	private final int attackInterval;
	private final float maxAttackDistance;
	@Nullable
	private LivingEntity attackTarget;
	private int rangedAttackTime = -1;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float maxAttackDistance) {
		if (!(attacker instanceof MobEntity))
			throw new IllegalArgumentException("RangedAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.entityMoveSpeed = moveSpeed;
		this.attackInterval = attackInterval;
		this.maxAttackDistance = maxAttackDistance;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		this.attackTarget = target;
		return true;
	}

	@Override
	public void func_75249_e() {
		rangedAttackTime = attackInterval;
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
		rangedAttackTime = -1;
		entityHost.stopMoving();
	}

	@Override
	public void func_75246_d() {
		if (attackTarget == null)
			return;
		entityHost.lookAt(attackTarget);
		double distanceSq = entityHost.func_70068_e(attackTarget);
		boolean inRange = distanceSq <= maxAttackDistance * maxAttackDistance;
		// Minecraft stops only after seeing the target 20 ticks.
		if (inRange)
			entityHost.stopMoving();
		else
			entityHost.moveTowards(attackTarget.field_70165_t, attackTarget.field_70161_v, entityMoveSpeed);
		if (rangedAttackTime > 0)
			--rangedAttackTime;
		// Minecraft fires whenever the countdown reaches zero while it sees the target, even
		// beyond the range; this stub needs the range and never checks sight.
		if (rangedAttackTime <= 0 && inRange) {
			// The factor grows with the distance: 0.1 close by, 1 at the edge of the range.
			float factor = Math.max(0.1F, Math.min(1.0F, (float) Math.sqrt(distanceSq) / maxAttackDistance));
			rangedAttackEntityHost.func_82196_d(attackTarget, factor);
			rangedAttackTime = attackInterval;
		}
	}
}
