// Stand-in for Minecraft: the vanilla items the code names, registered under minecraft ids when this class loads.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new BlockItem(Blocks.field_150350_a, new Item.Properties()));
	public static final Item field_151033_d = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().maxDamage(64)));
	/**
	 * A plain item in this stub, so using it on a block does nothing, while Minecraft's fire
	 * charge sets fire.
	 */
	public static final Item field_151059_bz = register("fire_charge", new Item(new Item.Properties()));
	public static final Item field_151041_m = register("wooden_sword", new Item(new Item.Properties().maxDamage(59)));
	public static final Item field_151174_bG = register("potato", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3F).func_221453_d())));
	public static final Item field_222069_lA = register("white_dye", new Item(new Item.Properties()));
	public static final Item field_222078_li = register("red_dye", new Item(new Item.Properties()));
	public static final Item field_222079_lj = register("green_dye", new Item(new Item.Properties()));
	public static final Item field_222083_lx = register("blue_dye", new Item(new Item.Properties()));
	public static final Item field_222086_lz = register("black_dye", new Item(new Item.Properties()));
	/**
	 * This stub's Properties ignores the size, unlike Minecraft, where minecarts stack to one.
	 */
	public static final Item field_151143_au = register("minecart", new Item(new Item.Properties().func_200917_a(1)));
	public static final Item field_151032_g = register("arrow", new Item(new Item.Properties()));

	private static Item register(String id, Item item) {
		item.setRegistryName("minecraft", id);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
