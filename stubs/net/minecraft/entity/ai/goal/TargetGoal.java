// Stand-in for Minecraft: a goal that picks the mob's attack target; it keeps it while the target lives,
// stays within the follow range and is no creative or spectating player.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity mob;
	@Nullable
	protected LivingEntity target;

	public TargetGoal(MobEntity mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	/** Whether the entity may be attacked at all: alive, not the mob, no creative or spectating player. */
	public static boolean canAttack(MobEntity mob, @Nullable LivingEntity entity) {
		if (entity == null || entity == mob || !entity.func_70089_S() || entity.func_175149_v())
			return false;
		return !(entity instanceof PlayerEntity) || !((PlayerEntity) entity).func_184812_l_();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity current = mob.func_70638_az();
		if (current == null)
			current = target;
		if (!canAttack(mob, current))
			return false;
		double range = mob.followRange();
		if (mob.func_70068_e(current) > range * range)
			return false;
		mob.func_70624_b(current);
		return true;
	}

	@Override
	public void func_75249_e() {
		mob.func_70624_b(target);
	}

	@Override
	public void func_75251_c() {
		mob.func_70624_b(null);
		target = null;
	}
}
