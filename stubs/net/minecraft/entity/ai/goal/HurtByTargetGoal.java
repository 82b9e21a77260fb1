// Stand-in for Minecraft: makes whoever last hurt the mob its attack target; with func_220794_a it also
// sets nearby idle mobs of the given classes on the attacker.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedAttackers;
	private boolean callsForHelp;
	@Nullable
	private Class<?>[] helperClasses;
	private int lastRevengeTimer = -1;

	/** Attackers of the excluded classes are not fought back. */
	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedAttackers) {
		super(creature);
		this.excludedAttackers = excludedAttackers;
	}

	/** Nearby mobs of these classes join in; with no class given, mobs of this mob's class. */
	public HurtByTargetGoal func_220794_a(Class<?>... helperClasses) {
		this.callsForHelp = true;
		this.helperClasses = helperClasses;
		return this;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = mob.func_70643_av();
		if (attacker == null || mob.func_142015_aE() == lastRevengeTimer || !canAttack(mob, attacker))
			return false;
		for (Class<?> excluded : excludedAttackers)
			if (excluded.isInstance(attacker))
				return false;
		this.target = attacker;
		return true;
	}

	@Override
	public void func_75249_e() {
		super.func_75249_e();
		lastRevengeTimer = mob.func_142015_aE();
		if (callsForHelp)
			alertOthers();
	}

	private void alertOthers() {
		double range = mob.followRange();
		AxisAlignedBB box = mob.func_174813_aQ().func_186662_g(range);
		for (MobEntity other : mob.field_70170_p.func_175647_a(MobEntity.class, box, null)) {
			if (other == mob || other.func_70638_az() != null || other == target)
				continue;
			if (isHelper(other))
				other.func_70624_b(target);
		}
	}

	private boolean isHelper(MobEntity other) {
		if (helperClasses == null || helperClasses.length == 0)
			return other.getClass() == mob.getClass();
		for (Class<?> helper : helperClasses)
			if (helper.isInstance(other))
				return true;
		return false;
	}
}
