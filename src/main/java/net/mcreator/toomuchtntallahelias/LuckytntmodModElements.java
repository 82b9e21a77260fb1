/*
 * Holds the mod's elements and the suppliers they add for registration. The constructor first
 * fills the static sound map, then scans the mod file's annotation data. It builds only the direct
 * ModElement subclasses through their public one-argument constructor and runs initElements on
 * each in sorted order. It then creates LuckytntmodModVariables, which registers the sync message.
 * LuckytntmodMod's registry handlers read the three supplier lists later.
 */
package net.mcreator.toomuchtntallahelias;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element, builds it, sorts the elements by sort id (equal ids keep
 * the order they were found in) and lets each add its blocks, items and entities before registration.
 */
public class LuckytntmodModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and filled by every constructor call; put with the same keys replaces the entries, so
	 * a second instance still leaves one entry per sound name.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public LuckytntmodModElements() {
		for (String sound : new String[]{"deathray", "say_goodbye", "lehk_laugh", "lehk_scream", "vacuum_cleaner", "vacuum_cleaner_start", "lekoopa_ambient_1",
				"lekoopa_ambient_2", "lekoopa_ambient_3", "lekoopa_ambient_4", "lekoopa_ambient_5", "lekoopa_ambient_6", "lekoopa_eat", "lekoopa_items",
				"lekoopa_pull_potatos", "lekoopa_spawn_1", "lekoopa_spawn_2", "lekoopa_spawn_vaporize", "lekoopa_spawn_wood_sword", "evil_lekoopa_kill_villagers",
				"evil_lekoopa_no_kill", "evil_lekoopa_spawn_1", "evil_lekoopa_spawn_2", "evil_lekoopa_spawn_attacking", "evil_lekoopa_spawn_firework",
				"evil_lekoopa_spawn_flat", "evil_lekoopa_spawn_tnt", "evil_lekoopa_spawn_villagers", "evil_lekoopa_spawn_zombie"})
			sounds.put(new ResourceLocation("luckytntmod", sound), new SoundEvent(new ResourceLocation("luckytntmod", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("luckytntmod").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A class that extends another element instead of ModElement directly is
					// skipped. Each one built needs a public constructor that takes
					// LuckytntmodModElements, or getConstructor throws and the whole build fails
					// with IllegalStateException.
					if (clazz.getSuperclass() == LuckytntmodModElements.ModElement.class)
						elements.add((LuckytntmodModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build the mod elements", e);
		}
		// Sorting before initElements means blocks, items and entities enter the lists, and so get
		// registered, in sortid order.
		Collections.sort(elements);
		elements.forEach(LuckytntmodModElements.ModElement::initElements);
		// Created last; its constructor registers message id 0 on the packet channel.
		new LuckytntmodModVariables(this);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		/**
		 * The owner whose supplier lists initElements adds to.
		 */
		protected final LuckytntmodModElements elements;
		protected final int sortid;

		public ModElement(LuckytntmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Empty hooks: initElements runs inside the owner's constructor, init on common setup and
		 * serverLoad on server start, and subclasses override the ones they need.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void serverLoad(FMLServerStartingEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting the two ids could cause.
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
