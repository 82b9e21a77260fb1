// Stand-in for Minecraft: an animal. Breeding is not modelled.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the stack is food this animal breeds on. */
	public boolean func_70877_b(ItemStack stack) {
		return false;
	}
}
