/*
 * Registers a creature entity drawn as one 24-unit cube with the meteor texture. Each time
 * func_70030_z runs, it passes its position and world to MeteorOnEntityTickUpdateProcedure.
 * initElements stores the built type in the static field entity, which the packet constructor
 * reads, so it must run before instances are made. registerModels, reached through the mod event
 * bus, binds a MobRenderer using Modelcustom_model to CustomEntity.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.procedures.MeteorOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class MeteorEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the supplier reads it only when called.
	 */
	public static EntityType entity = null;
	public MeteorEntity(LuckytntmodModElements instance) {
		super(instance, 145);
		// Registration lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range is 3000 here, against 80 for the TNT entities beside it; the update
		// interval of 3 matches theirs.
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(3000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("meteor").setRegistryName("meteor");
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("luckytntmod:textures/meteor.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Packet constructor used as the client factory; it needs entity to be set already.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These calls run for every instance, including packet-built ones, since the packet
			// constructor delegates here.
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		public void func_70030_z() {
			// super runs first, so the procedure receives coordinates taken after the superclass
			// call.
			super.func_70030_z();
			// The procedure pushes it down once, and on landing carves the crater and removes it
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				MeteorOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound overrides look up one and the same registry key, so they return the same
			// result.
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The null check skips the change when the attribute is missing; otherwise its base
			// value becomes 1000.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		}

		public boolean func_70067_L() {
			return false;
		}
	}

	public static class Modelcustom_model extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelcustom_model() {
			field_78090_t = 48;
			field_78089_u = 48;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// One cube spanning −12 to 12 on x and z and −24 to 0 on y, measured from the point
			// set on the line above. It is centered on x and z and extends 24 units toward
			// negative y.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -12.0F, -24.0F, -12.0F, 24, 24, 24, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only bb_main is drawn, with the last argument passed through.
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float swing, float speed, float frame, float yaw, float pitch, float partialtick) {
			super.func_212844_a_(e, swing, speed, frame, yaw, pitch, partialtick);
		}
	}
}
