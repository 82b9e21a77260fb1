// Stand-in for Minecraft: what a dispenser does with one kind of item.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IDispenseItemBehavior {
	/** Dispenses from the stack and returns what is left of it. */
	ItemStack dispense(IBlockSource source, ItemStack stack);
}
