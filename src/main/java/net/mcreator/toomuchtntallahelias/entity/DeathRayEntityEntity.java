/*
 * A creature entity that acts like the death ray's shot. It starts with straight-down motion and,
 * on each func_70030_z call, hurts every other entity nearby. Once its vertical speed is 0.5 or
 * less, it breaks a sphere of blocks around itself and removes itself. initElements builds the
 * entity type with a 1 by 1 size and a tracking range of 3000. registerModels, on the client,
 * draws the entity as a single cube with the meteor texture. Its health attribute is set to 1000.
 */
package net.mcreator.toomuchtntallahelias.entity;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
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
public class DeathRayEntityEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;
	public DeathRayEntityEntity(LuckytntmodModElements instance) {
		// Sort id 145 puts this element just before UraniumOreBlock, which uses 146.
		super(instance, 145);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The tracking range of 3000 is far above the primed TNT's 80, so distant clients still
		// follow the entity.
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(3000).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("death_ray_entity").setRegistryName("death_ray_entity");
		// The supplier reads entity when the registry event runs, after this method has set it.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Builds a new ResourceLocation on each call; the texture is the meteor
						// one.
						return new ResourceLocation("luckytntmod:textures/meteor.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 0;
			this.func_94061_f(false);
			this.func_110163_bv();
			// The starting motion is 1 straight down. Because of the speed check in func_70030_z,
			// the entity stays until that speed falls to 0.5 or below.
			this.func_213293_j(0, -1, 0);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Like the death ray's shot: red dust, and 100 damage every tick to every other entity
			// in the 10-block cube around it
			this.field_70170_p.func_195594_a(new RedstoneParticleData(0.5F, 0.25F, 0, 1.0f), this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
			// func_72839_b receives this entity as the one to leave out, so the ray never hits
			// itself; the box reaches 5 blocks each way.
			List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 5, this.field_70163_u - 5, this.field_70161_v - 5,
					this.field_70165_t + 5, this.field_70163_u + 5, this.field_70161_v + 5));
			for (int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				// A new size-0 explosion is built for each target only to make the damage source;
				// it is not run, so it breaks no blocks.
				localEntity.func_70097_a(DamageSource.func_94539_a(new Explosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
						false, Explosion.Mode.BREAK)), 100);
			}
			// Once the fall has stopped, carve the shot's sphere of radius 5 and disappear
			if (Math.abs(this.func_213322_ci().func_82617_b()) <= 0.5) {
				if (!this.field_70170_p.func_201670_d()) {
					Explosion explosion = this.field_70170_p.func_217385_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
							Explosion.Mode.BREAK);
					for (int offX = -5; offX < 6; offX++) {
						for (int offY = -5; offY < 6; offY++) {
							for (int offZ = -5; offZ < 6; offZ++) {
								// The test is strict. (5,0,0) and (4,3,0), both exactly 5 away,
								// are left; (4,2,0), about 4.47 away, is broken.
								double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
								if (distance < 5) {
									Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
											.func_177230_c();
									// Each block's func_180652_a hook gets the explosion before
									// the block is replaced with flag 3.
									blockAt.func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
											explosion);
									this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// Removal happens on either side; only the block work is limited to where
				// func_201670_d is false.
				this.func_70106_y();
			}
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) (Object) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The value 1000 is set only when the attribute is present, which avoids a null
			// dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000);
		}

		public boolean func_70067_L() {
			return false;
		}
	}

	/**
	 * A 64 by 64 texture with one 16 by 16 by 16 box. The box runs from -16 to 0 below a pivot at
	 * 24, so it spans 8 to 24 on y and is centred on x and z.
	 */
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelcustom_model() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the scale argument f5 is used; the other pose arguments have no effect on
			// drawing.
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
