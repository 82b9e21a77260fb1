/*
 * Registers a primed TNT entity with its own client renderer, and defines how it falls, counts
 * down and then blasts. The constructor hooks this element onto the mod event bus, which delivers
 * the model-registration event that installs the renderer. initElements builds the entity type and
 * queues it for registration. On each tick the entity moves under gravity and drag and burns its
 * fuse; when the fuse reaches zero it damages and pushes nearby entities, carves a crater on the
 * server, and removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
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
public class EXPLODETNTX100Entity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;
	public EXPLODETNTX100Entity(LuckytntmodModElements instance) {
		super(instance, 5);
		// Without this registration registerModels never receives ModelRegistryEvent and the
		// entity would draw with no custom renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type is 1x1, tracked within 80 blocks with updates every 3 ticks, and uses the
		// packet constructor on the client.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_tnt_x100")
				.setRegistryName("primed_tnt_x100");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, (renderManager) -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// The swell runs only in the last ten ticks; at fuse 0 with partialTicks 0 the
					// value is 1, so f = 0.9, f to the fourth is about 0.656, and the scale is
					// about 1.197.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha falls from 0.8 as the fuse nears zero; at fuse 49 it is (1 - 50/100) *
					// 0.8 = 0.4, and at fuse 240 it is below zero.
					float alpha = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x100.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x100.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0f, 1.0f, 1.0f, alpha);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x100.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0f, 1.0f, 1.0f, 1.0f);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					// Must pair with pushMatrix above so the translate and scale calls do not leak
					// into later entities.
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
		 * Fuse in ticks; 240 ticks gives a twelve-second countdown at 20 ticks per second, and
		 * getFuse returns it so the renderer sees this count.
		 */
		public int field_70516_a = 240;
		/**
		 * Damage before distance falloff and the block penalty below.
		 */
		public float baseDamage = 200f;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// A random horizontal angle gives a 0.02 sideways nudge alongside the 0.2 upward pop.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 240;
			// Previous position is set to the spawn point so the first frames do not interpolate
			// from the origin.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client build the entity with the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		protected void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// The fuse is read back as a short under "Fuse" after the parent has loaded its own
			// data.
			this.field_70516_a = compound.func_74765_d("Fuse");
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				// Gravity of 0.04 per tick is applied unless gravity is turned off.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// On ground horizontal speed keeps 70% and vertical speed flips at half size, so a
				// fall of -0.4 bounces up at 0.2.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D,
						0.0D, 0.0D);
			}
			if (this.field_70516_a == 0) {
				// Fires explosion
				Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
						false, Explosion.Mode.BREAK);
				// The zero-size vanilla explosion mainly supplies a source for the damage and
				// block callbacks below.
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Makes the blast affect entities
				List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 65d,
						this.field_70163_u - 45d, this.field_70161_v - 65d, this.field_70165_t + 65d, this.field_70163_u + 45d, this.field_70161_v + 65d));
				for (int it = 0; it < list.size(); it++) {
					Entity localentity = list.get(it);
					double x = (double) (localentity.field_70165_t - this.field_70165_t);
					// Both heights are taken one block up, so the vertical offset is the raw
					// difference.
					double y = (double) ((localentity.field_70163_u + (double) 1) - (this.field_70163_u + (double) 1));
					double z = (double) (localentity.field_70161_v - this.field_70161_v);
					double dist = (double) Math.sqrt(Math.pow((double) x, (double) 2) + Math.pow((double) y, (double) 2) + Math.pow((double) z, (double) 2)) + 0.1f;
					double dist2 = (double) Math.sqrt(Math.abs((double) (this.field_70165_t - localentity.field_70165_t)
							* (double) (this.field_70165_t - localentity.field_70165_t)
							+ (double) (this.field_70163_u - localentity.field_70163_u)
									* (double) (this.field_70163_u - localentity.field_70163_u)
							+ (double) (this.field_70161_v - localentity.field_70161_v)
									* (double) (this.field_70161_v - localentity.field_70161_v)))
							+ 0.1f;
					double damage = this.baseDamage;
					// With dist2 = 10.1, damage = round(200 / 3.02) = 66.
					damage = (double) (double) Math.round(damage / (double) (dist2 / 5d + 1d));
					// Ray tracer to see blocks in the way; each solid block reduces the effect
					double countdown = (double) 1;
					int counter = 1;
					// The line is sampled at each whole-block step from 1 up to dist; each sampled
					// block that is not air adds 2, so two blocks give countdown 5 and 66 becomes
					// 13.2.
					while (counter < dist) {
						if (this.field_70170_p
								.func_180495_p(new BlockPos(this.field_70165_t + (x * counter / dist),
										this.field_70163_u + (y * counter / dist), this.field_70161_v + (z * counter / dist)))
								.func_185904_a() != Material.field_151579_a) {
							countdown += 2;
						}
						counter++;
					}
					// Hurts the entity
					localentity.func_70097_a(DamageSource.func_94539_a(explosion), (float) Math.abs(damage / countdown));
					// Sets the entity's motion
					if (localentity instanceof PlayerEntity) {
						// For players the push depends on two player state checks combined with an
						// abilities flag; every other entity is always pushed.
						if (!((PlayerEntity) localentity).func_184812_l_() && !((PlayerEntity) localentity).func_175149_v()
								|| !((PlayerEntity) localentity).field_71075_bZ.field_75100_b)
							localentity
									.func_213317_d(new Vec3d((double) ((x / dist) * 2 / countdown), (double) ((y / dist) * 2 / countdown), (double) ((z / dist) * 2 / countdown)));
					} else {
						localentity.func_213317_d(new Vec3d((double) ((x / dist) * 2 / countdown), (double) ((y / dist) * 2 / countdown), (double) ((z / dist) * 2 / countdown)));
					}
				}
				// Makes it destroy blocks
				if (((!(this.field_70170_p.func_201670_d())
						&& !(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
								.func_177230_c() instanceof FlowingFluidBlock)))) {
					// The box spans 91 by 51 by 91 blocks around the entity; the crater never
					// reaches the vertical limit, since its height peaks at 18.5.
					for (int destroyerofworldsnumber = -45; destroyerofworldsnumber < 46; ++destroyerofworldsnumber) {
						for (int destroyerofyworldsnumber = -25; destroyerofyworldsnumber < 26; ++destroyerofyworldsnumber) {
							for (int destroyerofzworldsnumber = -45; destroyerofzworldsnumber < 46; ++destroyerofzworldsnumber) {
								// Column height is 3000 / (dx² + dz² + 150) minus 1.5 and a random
								// 0 to 2; at the centre that gives 20 - 1.5 - r, 16.5 to 18.5, and
								// it drops to zero between about 27 and 43 blocks out, giving a
								// ragged edge.
								double distance = (double) 3000 * (double) (1
										/ (double) (Math.pow((double) destroyerofworldsnumber, (double) 2) + Math.pow((double) destroyerofzworldsnumber, 2) + 150))
										- 1.5d - Math.random() * 2;
								int y = destroyerofyworldsnumber;
								// A block is cleared when |dy| is within the rounded column height
								// and its block's func_149638_a value is below 100.
								if (Math.abs(y) <= Math.round(Math.abs((double) distance)) && distance > 0
										&& this.field_70170_p
												.func_180495_p(new BlockPos(field_70165_t + destroyerofworldsnumber,
														field_70163_u + destroyerofyworldsnumber, field_70161_v + destroyerofzworldsnumber))
												.func_177230_c().func_149638_a() < 100) {
									Block destroyablethingy = this.field_70170_p
											.func_180495_p(new BlockPos(field_70165_t + destroyerofworldsnumber, field_70163_u + destroyerofyworldsnumber,
													field_70161_v + destroyerofzworldsnumber))
											.func_177230_c();
									// The block is told of the explosion before it is replaced,
									// then set to air with flag 3 so clients also see the change.
									destroyablethingy.func_180652_a(
											this.field_70170_p, new BlockPos(field_70165_t + destroyerofworldsnumber,
													field_70163_u + destroyerofyworldsnumber, field_70161_v + destroyerofzworldsnumber),
											explosion);
									this.field_70170_p.func_180501_a(
											new BlockPos(field_70165_t + destroyerofworldsnumber, field_70163_u + destroyerofyworldsnumber,
													field_70161_v + destroyerofzworldsnumber),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// Removing the entity here makes the blast run exactly once.
				this.func_70106_y();
			}
		}
	}
}
