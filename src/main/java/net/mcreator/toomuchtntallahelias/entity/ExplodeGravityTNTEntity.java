/*
 * Adds a primed "gravity TNT" as a mod element. initElements builds the entity type into the
 * static field `entity`, which the packet and world constructors of CustomEntity read, so it must
 * run before any of them. registerModels installs a TNTRenderer subclass that draws
 * BlockRegistry.gravity_tnt in place of a model. Each tick, CustomEntity counts its fuse down from
 * 300, spawns a ring of particles, and pulls nearby entities in once the fuse is under 200. It
 * explodes at zero.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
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
public class ExplodeGravityTNTEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;
	public ExplodeGravityTNTEntity(LuckytntmodModElements instance) {
		// The id 838 is passed through to the ModElement base as it stands.
		super(instance, 838);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_gravity_tnt")
				.setRegistryName("primed_gravity_tnt");
		// The supplier reads the static field when it is invoked, so it sees the type assigned
		// just above.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				// Draws the block with a pulse in scale and a flashing overlay, both driven by
				// func_184536_l, which in CustomEntity returns the remaining fuse.
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Scaling applies only in the last ten ticks. For example, fuse 5 and
					// partialTicks 0 give 6 here, so f = 0.4, then 0.0256 after squaring twice,
					// and the scale is about 1.0077.
					if (((float) entity.func_184536_l() - partialTicks) + 1.0F < 10.0F) {
						float f = 1.0F - (((float) entity.func_184536_l() - partialTicks) + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// The overlay alpha falls as the fuse runs down. For example, fuse 50 and
					// partialTicks 0 give (1 - 0.51) * 0.8 = 0.392.
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					// Together with the rotation, this places the unit block so that it is centred
					// on the entity.
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.gravity_tnt.func_176223_P(), entity.func_70013_c());
					// Shifts z by one block before either overlay pass, after the main block draw.
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.gravity_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// The negative polygon offset draws the translucent copy over the same
						// faces without depth fighting.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.gravity_tnt.func_176223_P(), 1.0F);
						// GL state is undone in reverse order, so later rendering does not inherit
						// the blend, colour or disabled texture.
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					// Matches the pushMatrix above. The name-tag style call below runs outside the
					// transformed matrix.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}

				}

				// Returns the block atlas texture, because the body is drawn from a block state.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse counter that func_184536_l reports. It is decremented once per tick, and the
		 * explosion fires when it reaches exactly 0.
		 */
		public int field_70516_a = 300;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read: the client copy is built from the static type, with default
			// fields.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// A random angle in [0, 2π) gives a horizontal push of length 0.02, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 300;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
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
			// Keeps this class's own counter equal to the value passed to the superclass, because
			// func_184536_l reads only the local field.
			this.field_70516_a = fuseIn;
		}

		/**
		 * Movement runs each tick in this order: subtract 0.04 from the vertical component unless
		 * func_189652_ae, move, then scale by 0.98. When field_70122_E is set, the horizontal
		 * parts are scaled by 0.7 and the vertical part is flipped and halved, so -0.4 becomes
		 * 0.2.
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
				// Nine particles spawn each tick while the fuse is positive. One is at the centre,
				// four sit two blocks out along the axes and move inward at 0.2, and four sit at
				// ±1.5 diagonals and move inward at 0.1 per axis.
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u, field_70161_v, 0d, 0d, 0d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t + 2, field_70163_u + 0.5d, field_70161_v, -(float) 0.2d, 0d, 0d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t - 2, field_70163_u + 0.5d, field_70161_v, (float) 0.2d, 0d, 0d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u + 0.5d, field_70161_v + 2, 0d, 0d, -(float) 0.2d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u + 0.5d, field_70161_v - 2, 0d, 0d, (float) 0.2d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t + 1.5d, field_70163_u + 0.5d, field_70161_v - 1.5d, -(float) 0.1d, 0d, (float) 0.1d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t - 1.5d, field_70163_u + 0.5d, field_70161_v + 1.5d, (float) 0.1d, 0d, -(float) 0.1d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t + 1.5d, field_70163_u + 0.5d, field_70161_v + 1.5d, -(float) 0.1d, 0d, -(float) 0.1d);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t - 1.5d, field_70163_u + 0.5d, field_70161_v - 1.5d, (float) 0.1d, 0d, (float) 0.1d);
			}
			// Once the fuse drops below 200, pull nearby entities towards the TNT and launch those very close upwards
			if (this.field_70516_a < 200) {
				// The query box reaches 25 blocks each way, so its corners lie about 43 away. The
				// distance < 25 test below trims the cube to a sphere. The TNT itself, if listed,
				// is skipped by the TNTEntity check.
				List<Entity> entityList = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 25D, this.field_70163_u - 25D, this.field_70161_v - 25D,
						this.field_70165_t + 25D, this.field_70163_u + 25D, this.field_70161_v + 25D));
				for (Entity localEntity_ : entityList) {
					double distance = Math.sqrt(((this.field_70165_t - localEntity_.field_70165_t) * (this.field_70165_t - localEntity_.field_70165_t))
							+ ((this.field_70163_u - localEntity_.field_70163_u) * (this.field_70163_u - localEntity_.field_70163_u))
							+ ((this.field_70161_v - localEntity_.field_70161_v) * (this.field_70161_v - localEntity_.field_70161_v)));
					double x = localEntity_.field_70165_t - this.field_70165_t;
					double y = localEntity_.field_70163_u - this.field_70163_u;
					double z = localEntity_.field_70161_v - this.field_70161_v;
					if (!(localEntity_ instanceof TNTEntity) && !(localEntity_ instanceof AbstractArrowEntity)) {
						if ((localEntity_ instanceof PlayerEntity)) {
							// Players are affected only when func_184812_l_ returns false. Other
							// entities have no such check.
							if (!((PlayerEntity) localEntity_).func_184812_l_()) {
								if (distance > 2.0D && distance < 25.0D && localEntity_.func_213322_ci().func_82617_b() < 5.0D) {
									// The vector given is the unit direction from the entity
									// toward the TNT, plus 0.1 upward. An entity 10 blocks away
									// along +x receives (-1, 0.1, 0).
									localEntity_.func_213293_j(-x / distance, -y / distance + (float) 0.1D, -z / distance);
								}
								// At exactly 2.0 neither branch matches. Inside 2, the first and
								// third components are kept and the second is set to 6.
								if (distance < 2.0D) {
									localEntity_.func_213293_j(localEntity_.func_213322_ci().func_82615_a(), 6.0D, localEntity_.func_213322_ci().func_82616_c());
								}
							}
						} else {
							if (distance > 2.0D && distance < 25.0D && localEntity_.func_213322_ci().func_82617_b() < 5.0D) {
								localEntity_.func_213293_j(-x / distance, -y / distance + (float) 0.1D, -z / distance);
							}
							if (distance < 2.0D) {
								localEntity_.func_213293_j(localEntity_.func_213322_ci().func_82615_a(), 6.0D, localEntity_.func_213322_ci().func_82616_c());
							}
						}
					}
				}
			}
			// The pull block has already run on this tick, so entities are pulled once more at
			// fuse 0, just before the explosion. The explosion has strength 0 and Mode.BREAK, and
			// the entity is removed after the two explosion calls.
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				this.func_70106_y();
			}
		}
	}
}
