// Stand-in for Forge: loads a mod as Forge does. It finds the @Mod class and the @Mod.EventBusSubscriber
// classes in the scan data, constructs the mod, posts the registry events (filling @ObjectHolder fields after
// each) and common setup.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
	/** The registries in the order their events are posted: blocks before items, items before what uses them. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static final List<IForgeRegistry<?>> REGISTRY_ORDER = (List) List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
			ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, ForgeRegistries.TILE_ENTITIES);

	/** Loads the mod with this id and returns the constructed mod object. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Object loadMod(String modId) throws ReflectiveOperationException {
		ModList.ModFileInfo info = ModList.get().getModFileById(modId);
		if (info == null)
			throw new IllegalStateException("No mod " + modId + " on the class path (no META-INF/mods.toml names it)");
		ModFileScanData scan = info.getFile().getScanResult();
		ModLoadingContext.get().setActiveNamespace(modId);
		IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
		List<Class<?>> scanned = new ArrayList<>();
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			Class<?> c = Class.forName(a.getClassType().getClassName(), false, loader);
			if (!scanned.contains(c))
				scanned.add(c);
			if (a.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(c.getAnnotation(Mod.class).value()))
				modClass = c;
			if (a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		Object mod = modClass.getConstructor().newInstance();
		for (Class<?> c : subscribers) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		List<Class<?>> holderClasses = withNested(scanned);
		for (IForgeRegistry<?> registry : REGISTRY_ORDER) {
			modBus.post(new RegistryEvent.Register(registry));
			ObjectHolderRegistry.applyHolders(holderClasses, REGISTRY_ORDER);
		}
		modBus.post(new FMLCommonSetupEvent());
		return mod;
	}

	private static List<Class<?>> withNested(List<Class<?>> classes) {
		List<Class<?>> all = new ArrayList<>();
		for (Class<?> c : classes) {
			all.add(c);
			for (Class<?> inner : c.getDeclaredClasses())
				all.add(inner);
		}
		return all;
	}
}
