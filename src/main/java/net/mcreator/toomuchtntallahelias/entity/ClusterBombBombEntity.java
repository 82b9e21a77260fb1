/*
 * Registers a monster-class entity type, its client renderer and its box model with the mod's
 * element system. The constructor puts this element on the mod event bus. initElements builds the
 * EntityType into the static field and queues a supplier for it. On the client, registerModels
 * binds a MobRenderer that draws ModelTsar_Bomba with one fixed texture. Each CustomEntity refuses
 * several damage sources and passes its position and world to
 * ClusterBombBombOnEntityTickUpdateProcedure from its func_70030_z override. The static entity
 * field is shared by the supplier and the packet constructor, so initElements must run before
 * either reads it.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.procedures.ClusterBombBombOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The Tag annotation marks this element for the mod's element loader, which constructs it with the
 * shared LuckytntmodModElements instance.
 */
@LuckytntmodModElements.ModElement.Tag
public class ClusterBombBombEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs, and both the registration supplier and the spawn-packet
	 * constructor dereference it.
	 */
	public static EntityType entity = null;

	public ClusterBombBombEntity(LuckytntmodModElements instance) {
		super(instance, 810);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent; without it no renderer would be bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new both as the server factory and as the custom client
		// factory, so client spawns go through the packet constructor. The tracking range of 300
		// and the update interval of 3 are passed straight to Forge's builder, and the type is
		// registered as cluster_bomb_bomb_entity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(300).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.5f, 1f))
						.func_206830_a("cluster_bomb_bomb_entity").setRegistryName("cluster_bomb_bomb_entity");
		// The supplier reads the static field lazily, so registration gets the type built above
		// rather than the null it held before initElements.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// 0.5f is the renderer's shadow size.
			return new MobRenderer(renderManager, new ModelTsar_Bomba(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every instance uses the same texture, whatever the entity argument.
					return new ResourceLocation("luckytntmod:textures/tsarbomba.png");
				}
			};
		});
	}
	/**
	 * A MonsterEntity subclass whose behaviour is changed only through the overrides below. The
	 * mod's procedure does the per-call work.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory when a spawn packet arrives. It relies on the static entity
		 * type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client build the entity via the custom
			// client factory registered above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Refuses the check for every distance, whatever the distance to the nearest player.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up in the Forge sound registry by an empty resource location, the
			// same lookup as the method below.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The first three checks test the source's func_76364_f entity by type: arrows,
			// players and potions are refused, so such hits return false without reaching the
			// superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// The next four checks compare by identity against fixed DamageSource constants, so
			// only those exact shared instances are refused.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			// Any other source falls through to the normal MonsterEntity handling with the
			// original amount.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The superclass runs first, so the procedure sees the position and world as they are
			// after the inherited update.
			super.func_70030_z();
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// A fresh map is built on every call. Its keys entity, x, y, z and world are the
				// names under which the procedure receives the dependencies, with the coordinates
				// boxed as Double.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ClusterBombBombOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if the entity already has it, so a
			// missing one is skipped rather than throwing. The values are 0, 1000 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The fourth attribute is registered first when absent, which makes the unconditional
			// set to 0 on the next line safe from a null result.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		@Override
		public boolean func_70067_L() {
			// Returns false unconditionally.
			return false;
		}
	}

	/**
	 * A single-part model whose boxes all hang off bb_main. Each ModelBox takes texture offsets, a
	 * corner position, integer sizes, an inflate of 0 and no mirroring.
	 */
	public static class ModelTsar_Bomba extends EntityModel {
		private final RendererModel bb_main;

		public ModelTsar_Bomba() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// The part's pivot sits at y 24, and every box below extends to negative y from there.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Boxes from y -1 to -3 form small rings at the bottom, boxes from -14 with height 11
			// form the four walls, boxes at -15 to -17 close the top, and the boxes at -22 to -20
			// form the flat crossing pieces above them.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 56, 0, -1.0F, -1.0F, -1.0F, 2, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 11, -1.0F, -1.0F, -2.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 31, 33, -1.0F, -1.0F, 1.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 31, 39, -2.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 41, -1.0F, -2.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 47, -1.0F, -2.0F, 2.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 2.0F, -2.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.0F, -2.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -2.0F, -2.0F, -2.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -2.0F, -2.0F, 1.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -2.0F, 1.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -2.0F, -2.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 54, 53, -2.0F, -3.0F, 2.0F, 4, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 41, 2, -2.0F, -3.0F, -3.0F, 4, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 7, 2.0F, -3.0F, -2.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 21, -3.0F, -3.0F, -2.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 41, 52, -2.0F, -14.0F, 3.0F, 4, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 23, 49, 2.0F, -14.0F, 2.0F, 1, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 48, -3.0F, -14.0F, 2.0F, 1, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 35, 47, -3.0F, -14.0F, -3.0F, 1, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 17, 49, 2.0F, -14.0F, -3.0F, 1, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 40, 39, -2.0F, -14.0F, -4.0F, 4, 11, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 39, 23, -4.0F, -14.0F, -2.0F, 1, 11, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 40, 7, 3.0F, -14.0F, -2.0F, 1, 11, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 27, -3.0F, -15.0F, -2.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 54, 56, -2.0F, -15.0F, 2.0F, 4, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 14, 2.0F, -15.0F, -2.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 30, 2, -2.0F, -15.0F, -3.0F, 4, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 44, -1.0F, -16.0F, -3.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 23, 43, 2.0F, -16.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 50, -1.0F, -16.0F, 2.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 21, 27, -3.0F, -16.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 17, -2.0F, -16.0F, -2.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 23, 39, 1.0F, -16.0F, -2.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 31, 1.0F, -16.0F, 1.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 23, 20, -2.0F, -16.0F, 1.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 21, 23, -2.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 56, 3, -1.0F, -22.0F, -1.0F, 2, 6, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 31, 36, -1.0F, -17.0F, 1.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 34, 1.0F, -17.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 58, 14, -1.0F, -17.0F, -2.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 52, 17, -1.0F, -22.0F, -5.0F, 2, 2, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 52, 24, -1.0F, -22.0F, 1.0F, 2, 2, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 52, 31, -5.0F, -22.0F, -1.0F, 4, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 52, 36, 1.0F, -22.0F, -1.0F, 4, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -22.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.0F, -22.0F, 3.0F, 2, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.0F, -22.0F, -4.0F, 2, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -22.0F, -4.0F, 2, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 3.0F, -22.0F, -3.0F, 1, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 3.0F, -22.0F, 1.0F, 1, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -2.0F, -20.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -4.0F, -22.0F, -3.0F, 1, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -4.0F, -22.0F, 1.0F, 1, 2, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 1.0F, -20.0F, -1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -1.0F, -20.0F, 1.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -1.0F, -20.0F, -2.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the last argument f5 reaches bb_main, and the other values are ignored.
			bb_main.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z into the three rotation fields of the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Adds nothing to the superclass behaviour, so the parts keep the pose set in the
			// constructor.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}
}
