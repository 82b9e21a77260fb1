/*
 * Registers a primed TNT-style entity named primed_miningflat_tnt and a renderer that draws
 * BlockRegistry.miningflat_tnt in its place. The entity counts its own fuse down from 80, spawning
 * one particle with zero velocity per call, and at zero builds a size-0 explosion. Then, on the
 * server side and only when the block at its position is not a FlowingFluidBlock, it sweeps every
 * position within 30 blocks and from 0 to 8 blocks up. It breaks ores through func_175655_b,
 * overwrites other blocks below a func_149638_a threshold, and now and then places a block from
 * Blocks.field_150478_aa on the bottom layer.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.OreBlock;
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
import net.minecraft.util.Direction;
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
public class ExplodeMiningFlatTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Read by every CustomEntity constructor, so initElements must have run before any instance is
	 * built.
	 */
	public static EntityType entity = null;

	public ExplodeMiningFlatTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same builder settings as the mansion entity; only the name primed_miningflat_tnt
		// differs.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_miningflat_tnt").setRegistryName("primed_miningflat_tnt"));
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(value = Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer body matches the mansion renderer step for step, drawing miningflat_tnt's
		// default state with the same last-ten-tick swell and five-tick flash windows.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
						float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.miningflat_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.miningflat_tnt.func_176223_P(), 1.0F);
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
						blockrendererdispatcher.func_175016_a(BlockRegistry.miningflat_tnt.func_176223_P(), 1.0F);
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
		 * Hides any same-named inherited field; func_184536_l and func_70071_h_ use this copy, and
		 * func_184534_a writes both.
		 */
		public int field_70516_a = (int) 80;
		@Nullable
		public LivingEntity igniter = (LivingEntity) null;

		/**
		 * The packet's contents are not read; the instance comes from the static type.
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
			// Random heading from the world's field_73012_v, giving a horizontal push of 0.02 and
			// 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = (int) 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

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
			this.field_70516_a = fuseIn;
		}

		public void func_70071_h_() {
			// Same motion steps as the mansion entity: 0.04 is subtracted from y unless
			// func_189652_ae is true, then the entity moves, the vector is scaled by 0.98, and it
			// is multiplied by (0.7, -0.5, 0.7) while func_70122_E is set.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, (double) -0.5F, 0.7D));
			}

			// custom fuse timer
			if (this.field_70516_a > 0) {
				// Reaches zero on the 80th call after spawning; the particle starts half a block
				// above the entity's y.
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5,
						this.field_70161_v, 0, 0, 0);
			}
			// This runs in the same call as the decrement to zero; a negative fuse never meets
			// either check.
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 0f, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// The fluid test looks only at the block at the entity's own position; when it or
				// the side check fails, no blocks change, though func_70106_y still runs.
				if (!this.field_70170_p.field_72995_K && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					// clear a flat half-sphere of radius 30, up to 8 blocks above the entity; ores drop as items
					for (int x = -30; x < 30 + 1; x++) {
						for (int y = 0; y < 9; y++) {
							for (int z = -30; z < 30 + 1; z++) {
								double distance = Math.sqrt((x) * (x) + (y) * (y) + (z) * (z));
								if (distance <= 30) {
									// Only blocks whose func_149638_a value is below 100 are
									// touched; anything at 100 or above stays as it is, and no
									// torch roll happens there.
									if (this.field_70170_p.func_180495_p(
											new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
											.func_177230_c().func_149638_a() < 100) {
										if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y,
												this.field_70161_v + z)).func_177230_c() instanceof OreBlock) {
											// OreBlock instances go through func_175655_b with
											// true; every other qualifying block first has its
											// func_180652_a hook called with the size-0 explosion
											// and is then overwritten by Blocks.field_150350_a's
											// default state with flag 3.
											this.field_70170_p.func_175655_b(
													new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z),
													true);
										} else {
											Block blockAt = this.field_70170_p.func_180495_p(
													new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z))
													.func_177230_c();
											blockAt.func_180652_a(this.field_70170_p,
													new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), explosion);
											this.field_70170_p.func_180501_a(
													new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z),
													Blocks.field_150350_a.func_176223_P(), 3);
										}
										// occasionally place a torch on a solid, non-leaf floor
										if (y == 0) {
											// This is checked only for bottom-layer positions that
											// passed the threshold test, after that position was
											// changed. Math.random() < 0.05F gives about a one in
											// twenty chance, and the block below must pass
											// func_224755_d for Direction.UP and not have
											// Material.field_151584_j.
											if (Math.random() < (double) 0.05F) {
												if (this.field_70170_p
														.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y - 1, this.field_70161_v + z))
														.func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + x, this.field_70163_u + y - 1, this.field_70161_v + z),
																Direction.UP) && !(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y - 1, this.field_70161_v + z)).func_185904_a() == Material.field_151584_j)) {
													this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z),
															Blocks.field_150478_aa.func_176223_P(), 3);
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Runs on both sides whenever the fuse hits zero, whether or not the sweep ran.
				this.func_70106_y();
			}
		}
	}
}
