/*
 * Registers a primed TNT entity and its client renderer, and when it goes off it rewrites the air
 * around it. initElements builds the EntityType into the static field that every CustomEntity
 * constructor reads, so no CustomEntity may be built before it runs. registerModels is reached
 * through the mod event bus subscription made in the constructor, and it attaches a TNTRenderer
 * subclass that draws the inverted TNT block with a swell and a white flash tied to the fuse.
 * CustomEntity counts its fuse down each tick; at zero the server creates a zero-strength
 * explosion, copies blocks into air along a fan of rays, and removes the entity.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.material.Material;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeInvertedEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements assigns it; the packet and world constructors pass this value
	 * straight to the super constructor.
	 */
	public static EntityType entity = (EntityType) null;
	public ExplodeInvertedEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		// Registering this object lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 80 and update interval 3 set how far and how often the entity is synced.
		// The custom client factory lets the spawn packet from func_213297_N build a CustomEntity
		// through the packet constructor, and func_220321_a gives a 1 by 1 box.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_inverted_tnt")
				.setRegistryName("primed_inverted_tnt");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
						float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// The swell only starts in the final ten ticks. With fuse 0 and partialTicks 0
					// the value is 1, so f is 0.9 and its fourth power is 0.6561, which draws the
					// block at scale about 1.197.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f *= f;
						f *= f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha for the flash overlay, which falls as the fuse grows: fuse 9 at
					// partialTicks 0 gives (1 - 0.1) * 0.8 = 0.72, and fuse 49 gives 0.4.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					// The rotation and the -0.5 shift centre the unit block model on the entity
					// position before it is drawn at the entity's brightness.
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.inverted_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block is redrawn in the solid colour from
					// func_188298_c instead of flashing, and the func_177067_a call after
					// popMatrix is skipped.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.inverted_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// The blended, untextured second pass with polygon offset -3 lies just in
						// front of the first draw, so it tints the block white instead of
						// competing with it for depth.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.inverted_tnt.func_176223_P(), 1.0F);
						// Each state change made for the flash is undone here, so later renders
						// start from the defaults.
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

				// Returns the block atlas, which the block model drawn above uses.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * Primed TNT with a 180-tick fuse; func_70071_h_ does not call super, so the parent's tick and
	 * explosion never run.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * This class keeps its own fuse counter, and the getter and setter below make the renderer
		 * and other callers read it.
		 */
		public int field_70516_a = 180;
		@Nullable
		public LivingEntity igniter;
		public double toRad = 0.017453292519943295;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Gives a random horizontal kick of length 0.02 and 0.2 upward, so an angle of 0 yields
		 * velocity (0, 0.2, -0.02). The spawn point is also copied into field_70169_q,
		 * field_70167_r and field_70166_s.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double angleToRad = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(angleToRad) * 0.02D, (double) 0.2F,
					-Math.cos(angleToRad) * 0.02D);
			this.field_70516_a = 180;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * The Forge spawn packet is needed for the client to build the entity through the custom
		 * client factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int func_184536_l() {
			return this.field_70516_a;
		}

		/**
		 * Sets both the parent's counter and this class's own, so either read agrees.
		 */
		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		/**
		 * Movement runs on both sides each tick: gravity of 0.04 unless func_189652_ae is true,
		 * then move, then damp by 0.98. On the ground, velocity is scaled by (0.7, -0.5, 0.7), so
		 * a downward speed of 0.2 becomes 0.1 upward.
		 */
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
					// One particle of type field_197601_L is spawned per tick, half a block above
					// the entity's base.
					this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, (this.field_70163_u + 0.5D), this.field_70161_v,
						0.0D, 0.0D, 0.0D);
			}
			// Only the server side detonates and removes the entity.
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_201672_e().func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, Explosion.Mode.BREAK);
				// Sweeps the look direction around; air blocks along each ray take the block found 60 below
				double angleY = 0.0D;
				// Both angles step by 11.25 from 0 to 360 inclusive, so 33 pitches times 33 yaws
				// give 1089 rays. Each ray uses the look vector from the rotation set at the end
				// of the previous pass, so the first ray follows the entity's starting rotation.
				while (angleY <= 360.0D) {
					double angle = 0.0D;
					while (angle <= 360.0D) {
						// Adding and then subtracting the position leaves only the offset: 30
						// times the look vector plus a jitter between -4 and 4 on each axis.
						double x = this.field_70165_t + 30.0D * func_70040_Z().func_82615_a() + Math.random() * 4.0D - Math.random() * 4.0D
								- this.field_70165_t;
						double y = this.field_70163_u + 30.0D * func_70040_Z().func_82617_b() + Math.random() * 4.0D - Math.random() * 4.0D
								- this.field_70163_u;
						double z = this.field_70161_v + 30.0D * func_70040_Z().func_82616_c() + Math.random() * 4.0D - Math.random() * 4.0D
								- this.field_70161_v;
						// The 0.1 keeps magnitude above zero. For a look straight along x with no
						// jitter it is 30.1, and j from 1 to 30 samples points about one block
						// apart.
						double magnitude = Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D) + Math.pow(z, 2.0D)) + (double) 0.1F;
						for (int j = 1; j < magnitude; j++) {
							if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude,
									this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude))
									.func_185904_a() == Material.field_151579_a) {
								// Only air points are replaced, and only when func_149638_a of the
								// block 60 below returns less than 200. That block's default
								// state, not its current state, is placed with flag 3, which sends
								// a block update and syncs to clients.
								if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude,
										this.field_70163_u + y * j / magnitude - 60.0D, this.field_70161_v + z * j / magnitude))
										.func_177230_c().func_149638_a() < (float) 200) {
									this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x * j / magnitude,
											this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude),
											this.field_70170_p
													.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude,
															this.field_70163_u + y * j / magnitude - 60.0D,
															this.field_70161_v + z * j / magnitude))
													.func_177230_c().func_176223_P(),
											3);
								}
							}
						}
						this.field_70177_z = (float) angle;
						angle += 11.25000000000D;
					}
					this.field_70125_A = (float) angleY;
					angleY += 11.25000000000D;
				}
				// The entity is removed after one sweep, so the detonation happens only once.
				this.func_70106_y();
			}
		}
	}
}
