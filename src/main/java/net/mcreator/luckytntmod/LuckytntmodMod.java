/*
 * Entry point for the luckytntmod mod. Its constructor builds the element set, calls init on three
 * packet classes and subscribes this object to both the mod bus and the Forge bus. Forge then
 * calls the annotated handlers. Setup and server-start events are passed to every element in
 * sorted order. The four registry events register the blocks, items, entity types and sounds that
 * the elements gathered. Elements must fill their lists inside the LuckytntmodModElements
 * constructor, because the registry handlers only read those lists.
 */
package net.mcreator.luckytntmod;

import java.util.function.Supplier;

import Custom.network.UpdateEatingTNTPacket;
import Custom.network.UpdateFreezeTimePacket;
import Custom.network.UpdateStructurePacket;
import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("luckytntmod")
public class LuckytntmodMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server must report the same protocol string "1" or they refuse each other. The
	 * channel is a static field, so it exists before the constructor runs, and
	 * LuckytntmodModVariables can register message id 0 on it while the elements are built.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("luckytntmod", "luckytntmod"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public LuckytntmodModElements elements;

	public LuckytntmodMod() {
		// Building the elements runs every initElements, so the block, item and entity lists are
		// full before any registry event reaches this object.
		elements = new LuckytntmodModElements();
		UpdateFreezeTimePacket.init();
		UpdateStructurePacket.init();
		UpdateEatingTNTPacket.init();
		// Registry events arrive on the mod bus and FMLServerStartingEvent on the Forge bus, so
		// both registrations are needed for all handlers to fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void serverLoad(FMLServerStartingEvent event) {
		elements.getElements().forEach(element -> element.serverLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers are called only here, so each block object is created while its registry event
		// runs; items and entities work the same way below.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires block registration before item registration, so the @ObjectHolder block
		// fields that the item suppliers read are filled by now.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each sound gets its registry name from its map key here, so no element has to register
		// sounds.
		LuckytntmodModElements.sounds.forEach((name, sound) -> event.getRegistry().register(sound.setRegistryName(name)));
	}
}
