/*
 * Registers the ten minecart items on the mod event bus when the item registry event fires,
 * keeping each in a static field. Each item is an LTMMinecartItem whose integer type selects the
 * entity it spawns, with a maximum stack size of 1 and the OtherBlocksItemGroup tab.
 */
package Custom.items;

import net.mcreator.toomuchtntallahelias.itemgroup.OtherBlocksItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry
{

	/**
	 * These static fields stay null until registerItems has run.
	 */
	public static Item minecart_with_tnt_x5;

	public static Item minecart_with_tnt_x20;

	public static Item minecart_with_tnt_x100;

	public static Item minecart_with_tnt_x500;

	public static Item minecart_with_nuclear_tnt;

	public static Item minecart_with_ender_tnt;

	public static Item minecart_with_lightning_tnt;

	public static Item minecart_with_animal_tnt;

	public static Item minecart_with_arrow_tnt;

	public static Item minecart_with_meteor_shower;

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{

		// The numbers 0 to 9 must match the cases in LTMMinecartItem's two spawn switches; a
		// number outside them yields an item that spawns nothing.
		minecart_with_tnt_x5 = registerItem(0, "minecart_with_tnt_x5");
		minecart_with_tnt_x20 = registerItem(1, "minecart_with_tnt_x20");
		minecart_with_tnt_x100 = registerItem(2, "minecart_with_tnt_x100");
		minecart_with_tnt_x500 = registerItem(3, "minecart_with_tnt_x500");
		minecart_with_nuclear_tnt = registerItem(4, "minecart_with_nuclear_tnt");
		minecart_with_ender_tnt = registerItem(5, "minecart_with_ender_tnt");
		minecart_with_lightning_tnt = registerItem(6, "minecart_with_lightning_tnt");
		minecart_with_animal_tnt = registerItem(7, "minecart_with_animal_tnt");
		minecart_with_arrow_tnt = registerItem(8, "minecart_with_arrow_tnt");
		minecart_with_meteor_shower = registerItem(9, "minecart_with_meteor_shower");

	}

	public static Item registerItem(int type, String name)
	{
		// Caps the stack size at 1 and sets the creative tab; constructing the item also registers
		// its dispenser behaviour.
		Item item = new LTMMinecartItem(type, (new Item.Properties()).func_200917_a(1).func_200916_a(OtherBlocksItemGroup.tab));
		item.setRegistryName(name);
		// setRegistryName must come first, since the registry keys each entry by that name.
		ForgeRegistries.ITEMS.register(item);
		return item;
	}

}
