/*
 * Registers a custom monster entity type, a client renderer and a box model for it, and hands each
 * of its ticks to an external procedure. The constructor subscribes the element to the mod event
 * bus so registerModels runs on the client. initElements builds the EntityType, stores it in the
 * static field and queues a supplier for registration. Both CustomEntity constructors lead to the
 * type constructor, and the packet one reads that static field, so initElements must run before
 * any client spawn. The entity refuses several damage sources, and the model draws one part built
 * from fixed boxes.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.procedures.TsarBombaBombOnEntityTickUpdateProcedure;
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

@LuckytntmodModElements.ModElement.Tag
public class TsarBombaBombEntity extends LuckytntmodModElements.ModElement
{

	/**
	 * Stays null until initElements runs; the packet constructor and the registration supplier
	 * both read it from here.
	 */
	public static EntityType entity = null;

	public TsarBombaBombEntity(LuckytntmodModElements instance)
	{

		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		super(instance, 710);
		FMLJavaModLoadingContext.get()
				.getModEventBus()
				.register(this);
	}

	@Override
	public void initElements()
	{
		// Builds the type with a 300 tracking range, an update interval of 3 and velocity updates
		// on. The custom client factory uses the packet constructor, so the client builds its copy
		// through the spawn packet made in func_213297_N.
		entity = (EntityType) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(300)
				.setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new)
				.func_220320_c()
				.func_220321_a(0.5f, 1f)
				.func_206830_a("tsar_bomba_bomb_entity")
				.setRegistryName("tsar_bomba_bomb_entity");

				// The supplier reads the static field when it is called, not when it is added, so
				// the registry gets the type assigned just above.
				elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event)
	{
		// Binds CustomEntity to a MobRenderer that uses ModelTsar_Bomba with a shadow size of 0.5;
		// the anonymous subclass only supplies the texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new ModelTsar_Bomba(), 0.5f)
		{
			protected ResourceLocation func_110775_a(Entity entity)
			{
				// Every instance gets the same texture, looked up in the luckytntmod namespace.
				return new ResourceLocation("luckytntmod:textures/tsarbomba.png");
			}
		});
	}

	public static class CustomEntity extends MonsterEntity
	{

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{

			// Delegates with the static type, so this fails to produce a valid type if
			// initElements has not yet run.
			this(TsarBombaBombEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world)
		{

			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		public IPacket<?> func_213297_N()
		{

			// Uses the Forge spawning packet instead of the vanilla one so the client side is
			// created through setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r()
		{

			super.func_184651_r();
		}

		public CreatureAttribute func_70668_bt()
		{

			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer)
		{

			return false;
		}

		public SoundEvent func_184601_bQ(DamageSource ds)
		{

			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR()
		{

			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Returning false refuses the damage outright, before super is reached; only sources that
		 * pass every check below are handled by the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount)
		{

			// These three checks test the entity returned by func_76364_f by class, so subclasses
			// of these types are refused too. A null result fails every instanceof test and falls
			// through to the identity checks.
			if (source.func_76364_f() instanceof ArrowEntity)
			{
				return false;
			}
			if (source.func_76364_f() instanceof PlayerEntity)
			{
				return false;
			}
			if (source.func_76364_f() instanceof PotionEntity)
			{
				return false;
			}
			// The remaining four checks compare by reference against shared DamageSource
			// constants, so only those exact instances are refused.
			if (source == DamageSource.field_76379_h)
			{
				return false;
			}
			if (source == DamageSource.field_76367_g)
			{
				return false;
			}
			if (source == DamageSource.field_76369_e)
			{
				return false;
			}
			if (source == DamageSource.field_180137_b)
			{
				return false;
			}

			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z()
		{

			// The superclass update runs first, so the coordinates read below are the values left
			// after it.
			super.func_70030_z();

			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			Entity entity = this;
			{
				// The procedure takes its inputs from this map by key, so the keys "entity", "x",
				// "y", "z" and "world" must match what it reads; the coordinates are stored as
				// boxed Double values.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				TsarBombaBombOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}

		}

		@Override
		protected void func_110147_ax()
		{

			// The superclass registers the standard attributes first, so the null checks below
			// usually find them already present.
			super.func_110147_ax();

			// The first three attributes are set only when they already exist, to 0, 1000 and 0 in
			// that order; a missing one is skipped silently.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
			{
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
			{
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
			{
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			}
			// This attribute is registered when missing, so the unconditional set to 0 that
			// follows cannot hit a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
			{
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			}
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
		}

		public boolean func_70067_L()
		{

			return false;
		}

	}

	/**
	 * All geometry hangs off the single part bb_main, so scaling or moving that part affects every
	 * box together.
	 */
	public static class ModelTsar_Bomba extends EntityModel<Entity>
	{

		private final RendererModel bb_main;

		public ModelTsar_Bomba()
		{

			// A 64 by 64 texture sheet; each box's two leading numbers are its texture offsets on
			// that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// The pivot is at y = 24, and every box uses negative y, so boxes build upward from
			// there. For example, the box at (-1, -14, 3) sized 4×11×1 spans y from -14 to -3.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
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
			// These eight wall boxes are each 11 high, covering y from -14 to -3 around the
			// vertical axis, with their outer faces at ±4.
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
			// This 2×6×2 column spans y from -22 to -16, and the boxes after it branch out at y =
			// -22 to reach ±5 on x and z.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{

			// Rendering this one part draws every box added in the constructor with the given
			// scale; no angles are changed here, so the model is static.
			bb_main.func_78785_a(scale);
		}

		/**
		 * Copies the three rotation angles onto the given part; nothing in this class calls it.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z)
		{

			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5)
		{

			// Only delegates to the superclass, so the part keeps its constructor pose on every
			// frame.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}

	}

}
