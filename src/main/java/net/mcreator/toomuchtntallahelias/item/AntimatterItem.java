/*
 * Registers a stackable item under the name antimatter, with nothing beyond the item itself.
 */
package net.mcreator.toomuchtntallahelias.item;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A plain item. The death ray drops it where it destroys uranium ore.
 */
@LuckytntmodModElements.ModElement.Tag
public class AntimatterItem extends LuckytntmodModElements.ModElement {
	/**
	 * Filled with the registered item by its registry name once registration is done; null before
	 * that.
	 */
	@ObjectHolder("luckytntmod:antimatter")
	public static final Item block = null;
	public AntimatterItem(LuckytntmodModElements instance) {
		super(instance, 153);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 64 and shows in the OtherBlocksItemGroup tab.
			super(new Item.Properties().func_200916_a(OtherBlocksItemGroup.tab).func_200917_a(64));
			setRegistryName("antimatter");
		}
	}
}
