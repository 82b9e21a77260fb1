// Stand-in for Minecraft: a snow golem; it wanders (its snowballs are not modelled). It is not removed
// when far from players.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.world.World;

public class SnowGolemEntity extends CreatureEntity {
	public SnowGolemEntity(EntityType<? extends SnowGolemEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}
}
