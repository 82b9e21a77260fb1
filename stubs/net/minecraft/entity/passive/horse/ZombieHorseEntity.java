// Stand-in for Minecraft: a zombie horse; it wanders and flees when hurt.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;

public class ZombieHorseEntity extends AnimalEntity {
	public ZombieHorseEntity(EntityType<? extends ZombieHorseEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		// Minecraft's zombie horse panics at speed 1.2, not 2.0, and wanders at 0.7, not 1.0, as
		// other horses do.
		this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 2.0D));
		this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
	}
}
