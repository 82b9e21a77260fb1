// Stand-in for Minecraft: now and then the mob turns to look in a random direction for a second or two.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	private final MobEntity idleEntity;
	private float lookYaw;
	private int idleTime;

	public LookRandomlyGoal(MobEntity entity) {
		this.idleEntity = entity;
		setFlags(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return idleEntity.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return idleTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookYaw = idleEntity.func_70681_au().nextFloat() * 360.0F - 180.0F;
		idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--idleTime;
		idleEntity.field_70177_z = lookYaw;
		idleEntity.field_70125_A = 0.0F;
	}
}
