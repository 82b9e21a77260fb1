// Stand-in for Minecraft: a mob that attacks from afar; RangedAttackGoal calls it.
package net.minecraft.entity;

public interface IRangedAttackMob {
	/** Attacks the target; the factor grows from 0.1 to 1 with the distance. */
	void func_82196_d(LivingEntity target, float distanceFactor);
}
