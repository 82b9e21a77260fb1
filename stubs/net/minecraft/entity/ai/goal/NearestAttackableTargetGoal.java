// Stand-in for Minecraft: makes the closest entity of a class within the follow range the mob's attack target.
// Sight is not checked.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetClass;
	private final int targetChance;
	@Nullable
	private final Predicate<LivingEntity> filter;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this(mob, targetClass, 10, checkSight, nearbyOnly, null);
	}

	/** Looks once in targetChance ticks on average, for targets the filter (if any) accepts. */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, @Nullable Predicate<LivingEntity> filter) {
		super(mob);
		this.targetClass = targetClass;
		this.targetChance = targetChance;
		this.filter = filter;
	}

	@Override
	public boolean func_75250_a() {
		if (targetChance > 0 && mob.func_70681_au().nextInt(targetChance) != 0)
			return false;
		double range = mob.followRange();
		AxisAlignedBB box = mob.func_174813_aQ().func_186662_g(range);
		LivingEntity nearest = null;
		double best = range * range;
		for (T candidate : mob.field_70170_p.func_175647_a(targetClass, box, null)) {
			if (!canAttack(mob, candidate) || (filter != null && !filter.test(candidate)))
				continue;
			double d = mob.func_70068_e(candidate);
			if (d <= best) {
				best = d;
				nearest = candidate;
			}
		}
		this.target = nearest;
		return nearest != null;
	}
}
