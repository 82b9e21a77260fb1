// Stand-in for Minecraft: now and then the mob walks to a random spot up to 10 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;

public class RandomWalkingGoal extends Goal {
	private static final int MAX_WALK_TICKS = 100;
	protected final CreatureEntity creature;
	protected final double speed;
	protected final int executionChance;
	private double targetX;
	private double targetZ;
	private int walkTicks;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	/** Starts once in executionChance ticks on average. */
	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.creature = creature;
		this.speed = speed;
		this.executionChance = executionChance;
		setFlags(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		Random rand = creature.func_70681_au();
		// Minecraft also refuses to start after 100 idle ticks and picks the spot by pathfinding;
		// this stub does neither.
		if (rand.nextInt(executionChance) != 0)
			return false;
		targetX = creature.field_70165_t + rand.nextInt(21) - 10;
		targetZ = creature.field_70161_v + rand.nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		double dx = targetX - creature.field_70165_t;
		double dz = targetZ - creature.field_70161_v;
		return walkTicks < MAX_WALK_TICKS && dx * dx + dz * dz > 1.0D;
	}

	@Override
	public void func_75249_e() {
		walkTicks = 0;
	}

	@Override
	public void func_75251_c() {
		creature.stopMoving();
	}

	@Override
	public void func_75246_d() {
		++walkTicks;
		creature.moveTowards(targetX, targetZ, speed);
	}
}
