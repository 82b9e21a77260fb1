// Stand-in for Minecraft: a tamed mob walks to its owner once it is farther than minDist, until it is within maxDist.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;

public class FollowOwnerGoal extends Goal {
	protected final TameableEntity tameable;
	private final double followSpeed;
	private final float minDist;
	private final float maxDist;
	@Nullable
	private LivingEntity owner;

	public FollowOwnerGoal(TameableEntity tameable, double followSpeed, float minDist, float maxDist) {
		this.tameable = tameable;
		this.followSpeed = followSpeed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity found = tameable.func_70902_q();
		// Minecraft also returns false for a sitting pet.
		if (found == null || !found.func_70089_S() || found.func_175149_v() || tameable.func_70068_e(found) < minDist * minDist)
			return false;
		this.owner = found;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return owner != null && owner.func_70089_S() && tameable.func_70068_e(owner) > maxDist * maxDist;
	}

	@Override
	public void func_75251_c() {
		owner = null;
		tameable.stopMoving();
	}

	@Override
	public void func_75246_d() {
		tameable.lookAt(owner);
		// Minecraft paths here and teleports a pet 12 or more blocks away; this walks straight.
		tameable.moveTowards(owner.field_70165_t, owner.field_70161_v, followSpeed);
	}
}
