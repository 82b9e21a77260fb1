// Stand-in for Minecraft: walks to the mob's attack target and hits it, at most once a second, when within reach.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class MeleeAttackGoal extends Goal {
	private static final int ATTACK_INTERVAL = 20;
	protected final CreatureEntity attacker;
	private final double speed;
	private int attackCooldown;

	/** Sight is not modelled, so long memory changes nothing. */
	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speed = speed;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		attackCooldown = 0;
	}

	@Override
	public void func_75251_c() {
		attacker.stopMoving();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		if (target == null)
			return;
		attacker.lookAt(target);
		double reach = reach(target);
		boolean inReach = attacker.func_70068_e(target) <= reach * reach;
		if (inReach)
			attacker.stopMoving();
		else
			attacker.moveTowards(target.field_70165_t, target.field_70161_v, speed);
		if (attackCooldown > 0)
			--attackCooldown;
		if (inReach && attackCooldown <= 0) {
			attackCooldown = ATTACK_INTERVAL;
			attacker.func_70652_k(target);
		}
	}

	/** Reach: one block beyond where the two boxes would touch. */
	protected double reach(LivingEntity target) {
		return (attacker.getWidth() + target.getWidth()) / 2.0D + 1.0D;
	}
}
