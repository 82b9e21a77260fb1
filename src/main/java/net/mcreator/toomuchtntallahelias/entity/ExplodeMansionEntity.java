/*
 * Registers a primed TNT-style entity type named primed_mansion, a client renderer for it, and the
 * entity class itself. initElements builds the EntityType into the static entity field, which
 * every CustomEntity constructor reads, so it has to run before any instance is created.
 * Registering on the mod event bus lets registerModels attach a TNTRenderer subclass that draws
 * BlockRegistry.mansion in the entity's place. Each call of func_70071_h_ moves the entity and
 * counts its own fuse down from 80 while spawning particles. At zero it builds a size-0 explosion
 * and, on the server side, places the luckytntmod:mansion structure template at the entity's
 * position.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeMansionEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet and position constructors both pass it to the type
	 * constructor, so an entity created earlier hands super a null type.
	 */
	public static EntityType entity = null;
	public ExplodeMansionEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// This registration is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// MISC type with CustomEntity::new as both server factory and client factory, tracking
		// range 80, update interval 3 and a 1 by 1 size; the client factory resolves to the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_mansion").setRegistryName("primed_mansion"));
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever initElements stored.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(value = Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
						float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swell applies only in the last ten ticks: fuse 1 with partialTicks 0 gives
					// 2, so f = 1 - 2/10 = 0.8, its fourth power is 0.4096 and the scale is 1 +
					// 0.4096 * 0.3 ≈ 1.123; at fuse 9 and partialTicks 0 the value is exactly 10
					// and the branch is skipped.
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Overlay alpha grows as the fuse runs down: fuse 80 gives (1 - 81/100) * 0.8
					// = 0.152, fuse 0 gives (1 - 1/100) * 0.8 = 0.792.
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.mansion.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// If field_188301_f is set, an overlay coloured by func_188298_c is drawn;
					// otherwise the white overlay appears only when fuse / 5 is even, so with
					// integer division fuses 70 to 74 and 80 flash while 75 to 79 do not, giving
					// alternating five-tick windows.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.mansion.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.mansion.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}

			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Declaring this name here hides any same-named field in TNTEntity; func_184536_l returns
		 * this copy, so the renderer's swell and flash timing follows it.
		 */
		public int field_70516_a = (int) 80;
		@Nullable
		public LivingEntity igniter = (LivingEntity) null;
		/**
		 * Per-entity generator used only for particle jitter; the launch heading uses the world's
		 * field_73012_v instead.
		 */
		public Random random = new java.util.Random();

		/**
		 * The packet's contents are not read; the instance is built from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// Random heading in [0, 2π) with a horizontal push of 0.02 along it and 0.2 upward;
			// for example d0 = π/2 gives (-0.02, 0.2, about 0).
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = (int) 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * Forge's spawning packet pairs with the custom client factory, which rebuilds the entity
		 * on the client through the packet constructor.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			// Both the parent and this class's copy get the new value, so they agree after any set
			// through this method.
			this.field_70516_a = fuseIn;
		}

		public void func_70071_h_() {
			// Unless func_189652_ae is true, 0.04 is subtracted from the y component before the
			// move; afterwards the vector is scaled by 0.98 and, while func_70122_E is set,
			// multiplied by (0.7, -0.5, 0.7), so a y of 0.2 becomes 0.16 for the move and 0.1568
			// after damping.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, (double) -0.5F, 0.7D));
			}

			// custom fuse timer; emits smoke in eight directions while burning
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				for (int k = 0; k < 2; ++k) {
					// Offsets are (nextFloat - 0.5) * 0.05, within ±0.025 on each axis, and the y
					// term adds 1.5 and 0.5, so particles start about two blocks above the
					// entity's y.
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					// The eight loops differ only in the x and z velocities, which cover (±0.1,
					// ±0.1), (0, ±0.1) and (±0.1, 0), all with a y velocity of -0.15.
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, 0.1, -0.15, -0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, -0.1, -0.15, 0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, -0.1, -0.15, -0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, 0.1, -0.15, 0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, 0.0, -0.15, -0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, 0.0, -0.15, 0.1);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, -0.1, -0.15, 0.0);
				}
				for (int k = 0; k < 2; ++k) {
					double d1 = this.field_70165_t + (random.nextFloat() - 0.5D) * 0.05D;
					double d3 = this.field_70163_u + 1.5D + (random.nextFloat() - 0.5D) * 0.05D + 0.5d;
					double d5 = this.field_70161_v + (random.nextFloat() - 0.5D) * 0.05D;
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, d1, d3, d5, 0.1, -0.15, 0.0);
				}
			}
			// Only an exact zero triggers this; a fuse set negative through func_184534_a skips
			// both blocks and never explodes.
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 0f, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// place the mansion structure template at the entity position (server side only)
				if (!this.field_70170_p.func_201672_e().field_72995_K) {
					// The ServerWorld cast depends on the side check above it. If no template
					// comes back for luckytntmod:mansion, nothing is placed, but func_70106_y
					// still runs.
					Template template = ((ServerWorld) this.field_70170_p.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("luckytntmod", "mansion"));
					if (template != null) {
						template.func_186253_b(this.field_70170_p, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false));
					}
				}
				this.func_70106_y();
			}
		}
	}
}
