// Stand-in for Minecraft: a creature that can have young (animals, villagers); such mobs are not removed when far from players.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** The young of this and the partner: a new entity of this one's kind, not yet in the world. */
	@Nullable
	public AgeableEntity func_90011_a(AgeableEntity partner) {
		if (func_200600_R() == null)
			return null;
		Entity child = func_200600_R().func_200721_a(field_70170_p);
		return child instanceof AgeableEntity ? (AgeableEntity) child : null;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}
}
