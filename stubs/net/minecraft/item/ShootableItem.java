// Stand-in for Minecraft: items that shoot, such as bows; finds the ammunition held in a hand.
package net.minecraft.item;

import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Hand;

public abstract class ShootableItem extends Item {
	public ShootableItem(Properties properties) {
		super(properties);
	}

	/** The off-hand stack if it matches, else the main-hand stack if it matches, else the empty stack. */
	public static ItemStack func_220005_a(LivingEntity entity, Predicate<ItemStack> isAmmo) {
		ItemStack offhand = entity.func_184586_b(Hand.OFF_HAND);
		if (isAmmo.test(offhand))
			return offhand;
		ItemStack mainhand = entity.func_184586_b(Hand.MAIN_HAND);
		if (isAmmo.test(mainhand))
			return mainhand;
		return ItemStack.field_190927_a;
	}
}
