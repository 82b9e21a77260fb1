// Stand-in for Minecraft: right after being hurt, or while burning, the mob runs to a random spot nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	private static final int MAX_RUN_TICKS = 60;
	protected final CreatureEntity creature;
	protected final double speed;
	private double targetX;
	private double targetZ;
	private int runTicks;
	private int lastRevengeTimer = -1;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Minecraft panics while any revenge target is set, not just after a new hit, and sends a
		// burning mob toward water.
		boolean newHit = creature.func_70643_av() != null && creature.func_142015_aE() != lastRevengeTimer;
		if (!newHit && !creature.func_70027_ad())
			return false;
		lastRevengeTimer = creature.func_142015_aE();
		Random rand = creature.func_70681_au();
		targetX = creature.field_70165_t + rand.nextInt(11) - 5;
		targetZ = creature.field_70161_v + rand.nextInt(11) - 5;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		double dx = targetX - creature.field_70165_t;
		double dz = targetZ - creature.field_70161_v;
		return runTicks < MAX_RUN_TICKS && dx * dx + dz * dz > 1.0D;
	}

	@Override
	public void func_75249_e() {
		runTicks = 0;
	}

	@Override
	public void func_75251_c() {
		creature.stopMoving();
	}

	@Override
	public void func_75246_d() {
		++runTicks;
		creature.moveTowards(targetX, targetZ, speed);
	}
}
