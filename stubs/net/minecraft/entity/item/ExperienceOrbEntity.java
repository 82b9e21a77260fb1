// Stand-in for Minecraft: experience dropped in the world, worth its value; the stand-in's orb lies where it fell.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
	private int field_70530_e;

	public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
		super(type, world);
	}

	public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, world);
		this.func_70107_b(x, y, z);
		this.field_70530_e = value;
	}
}
