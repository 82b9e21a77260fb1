/*
 * Registers a second primed TNT entity and its renderer, built the same way: initElements fills
 * the static EntityType that every CustomEntity constructor reads, and registerModels draws the
 * knockback TNT block with a swell and flash driven by the fuse. CustomEntity starts with a
 * 300-tick fuse and shows a green particle sphere every fourth tick. Once the fuse drops below
 * 200, it steers nearby entities toward itself each tick. At zero it runs a zero-strength
 * explosion and, unless it sits in a fluid block, sets a push away from itself on every entity
 * within 70 blocks per axis, weakened by solid blocks in between, then removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class ExplodeKnockbackTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs, and read by each CustomEntity constructor.
	 */
	public static EntityType entity = (EntityType) null;
	public ExplodeKnockbackTNTEntity(LuckytntmodModElements instance) {
		super(instance, 838);
		// Lets registerModels receive ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same builder settings as the other primed TNT; only the name "primed_knockback_tnt"
		// differs.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_knockback_tnt")
				.setRegistryName("primed_knockback_tnt");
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
					// Last ten ticks only. Fuse 4 at partialTicks 0.5 gives 4.5, so f = 0.55, f^4
					// ≈ 0.0915, and the scale is about 1.027.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f *= f;
						f *= f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Flash alpha falls as the fuse grows: fuse 99 at partialTicks 0 gives 0, and
					// fuse 19 gives 0.64.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.knockback_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.knockback_tnt.func_176223_P(), 1.0F);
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
						blockrendererdispatcher.func_175016_a(custom.block.BlockRegistry.knockback_tnt.func_176223_P(), 1.0F);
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

				// Returns the block atlas that the knockback TNT block model is drawn from.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	public static class CustomEntity extends TNTEntity {
		/**
		 * The fuse starts at 300; values below 200 enable the pull, and 0 triggers the blast.
		 */
		public int field_70516_a = 300;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Same random 0.02 horizontal kick and 0.2 upward velocity as the other primed TNT, with
		 * the fuse reset to 300.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double angleToRad = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(angleToRad) * 0.02D, (double) 0.2F,
					-Math.cos(angleToRad) * 0.02D);
			this.field_70516_a = 300;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		/**
		 * Same gravity, damping and ground bounce as the other primed TNT; the rest of the tick
		 * differs.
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
				// Every fourth tick, 30 values of angle (0 to 348 by 12) times 30 values of angle2
				// (0 to 174 by 6) place 900 green particles. They lie on a sphere of radius 2,
				// centred half a block up, with its poles on the z axis.
				if (this.field_70516_a % 4 == 0) {
					double angle = 0.0D;
					while (angle < 360.0D) {
						double angle2 = 0.0D;
						while (angle2 < 180.0D) {
							this.field_70170_p.func_195594_a(new RedstoneParticleData(0.2F, 0.8F, 0.2F, 0.75F), (double) (this.field_70165_t + 2.00D * Math.cos(Math.toRadians(angle)) * Math.sin(Math.toRadians(angle2))), (double) (this.field_70163_u + 0.5D + 2.00D * Math.sin(Math.toRadians(angle)) * Math.sin(Math.toRadians(angle2))), (double) (this.field_70161_v + 2.00D * Math.cos(Math.toRadians(angle2))), (double) 0.00D, (double) 0.00D, (double) 0.00D);
							angle2 += 6.00000D;
						}
						angle += 12.0000D;
					}
				}
			}
			// Pulls nearby entities towards the TNT, non-creative players included
			if (this.field_70516_a < 200) {
				// The entity passed first is left out of the search. The box reaches 30 blocks on
				// each axis, but the distance check below keeps only entities closer than 30 in a
				// straight line.
				List<Entity> entityList = this.field_70170_p.func_72839_b(this,
						new AxisAlignedBB(this.field_70165_t - 30, this.field_70163_u - 30, this.field_70161_v - 30, this.field_70165_t + 30, this.field_70163_u + 30, this.field_70161_v + 30));
				Iterator<Entity> iterator = entityList.iterator();
				while (iterator.hasNext()) {
					Entity localEntity = iterator.next();
					double distance = Math.sqrt(
							(this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t)
							+ (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u)
							+ (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v));
					double x = localEntity.field_70165_t - this.field_70165_t;
					double y = localEntity.field_70163_u - this.field_70163_u;
					double z = localEntity.field_70161_v - this.field_70161_v;
					// Other TNT and arrows are skipped, as are players for whom func_184812_l_ is
					// true.
					if (!(localEntity instanceof TNTEntity) && !(localEntity instanceof AbstractArrowEntity)) {
						if (localEntity instanceof PlayerEntity) {
							if (!((PlayerEntity) localEntity).func_184812_l_()) {
								// Between 2 and 30 blocks away, and only when slower than 3, the
								// velocity is replaced by a unit vector toward the TNT plus 0.1
								// up. An entity 10 blocks east and level gets (-1, 0.1, 0).
								if (distance > 2.0D && distance < 30.0D && localEntity.func_213322_ci().func_72433_c() < 3.0D) {
									localEntity.func_213293_j(-x / distance, -y / distance + (double) 0.1F, -z / distance);
								}
								// Inside 2 blocks, the horizontal velocity is reversed and
								// multiplied by 6, and a random upward speed below 8 is set. An
								// entity at exactly 2 blocks gets neither change.
								if (distance < 2.0D) {
									localEntity.func_213293_j(-localEntity.func_213322_ci().func_82615_a() * 6.0D, Math.random() * 8.0D, -localEntity.func_213322_ci().func_82616_c() * 6.0D);
								}
							}
						} else {
							if (distance > 2.0D && distance < 30.0D && localEntity.func_213322_ci().func_72433_c() < 3.0D) {
									localEntity.func_213293_j(-x / distance, -y / distance + (double) 0.1F, -z / distance);
							}
							if (distance < 2.0D) {
								localEntity.func_213293_j(-localEntity.func_213322_ci().func_82615_a() * 6.0D, Math.random() * 8.0D, -localEntity.func_213322_ci().func_82616_c() * 6.0D);
							}
						}
					}
				}
			}
			// There is no side check here, so each side that ticks the entity builds the
			// zero-strength explosion and runs both explosion stages, the second with false.
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
						false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// When the TNT's own block is a FlowingFluidBlock, the push is skipped and only
				// the explosion and removal remain.
				if (!(this.field_70170_p
						.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					List<Entity> entityList = this.field_70170_p.func_72839_b(this,
							new AxisAlignedBB(this.field_70165_t - 70, this.field_70163_u - 70, this.field_70161_v - 70, this.field_70165_t + 70, this.field_70163_u + 70, this.field_70161_v + 70));
					for(int i = 0; i < entityList.size(); ++i) {
						Entity localEntity = (Entity)entityList.get(i);
						double x = localEntity.field_70165_t - this.field_70165_t;
						// The +1 terms cancel, so y is the height difference. An entity level with
						// the TNT gets y = 0.
						double y = localEntity.field_70163_u + 1D - (this.field_70163_u + 1D);
						double z = localEntity.field_70161_v - this.field_70161_v;
						double magnitude = Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D) + Math.pow(z, 2.0D)) + (double) 0.1F;
						// distance is half the real distance plus 0.1, so the push barely depends
						// on range. An entity 10 blocks east and level gets (11.76, 0, 0) /
						// reducer, and one 60 blocks east gets about 12 on x.
						double distance = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t)
										+ (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u)
										+ (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v))) / 2.0D + (double) 0.1F;
						// Each solid block between the TNT and the entity weakens the push
						double reducer = 1.0D;
						// Samples one block per unit along the ray from j = 1 up to magnitude. An
						// entity at the TNT's exact spot gives magnitude 0.1, so the loop is
						// skipped, and with x, y and z all zero the push is zero.
						for(int j = 1; j < magnitude; ++j) {
							// func_224755_d with Direction.UP decides which sampled blocks count;
							// two such blocks make reducer 3 and cut the push to a third.
							if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * j / magnitude, this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude))
									.func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + x * j / magnitude, this.field_70163_u + y * j / magnitude, this.field_70161_v + z * j / magnitude), Direction.UP)) {
								++reducer;
							}
						}
						// func_213317_d replaces the entity's velocity outright, so any motion
						// left from the pull phase is discarded.
						localEntity.func_213317_d(new Vec3d(x / distance * 6.0D / reducer, y / distance * 6.0D / reducer, z / distance * 6.0D / reducer));
					}
				}
				// The entity is removed on the same tick, so the push runs only once.
				this.func_70106_y();
			}
		}
	}
}
