/*
 * Defines a primed explosive entity type, its client-side renderer and what it does on each tick.
 * The element constructor registers itself on the mod event bus. initElements builds the
 * EntityType and stores it in the static field entity, and registerModels attaches a TNTRenderer
 * subclass that draws BlockRegistry.grove_tnt. CustomEntity keeps its own fuse count in
 * field_70516_a and applies motion and drag on each call. When the count reaches zero it fires a
 * zero-strength explosion, rewrites blocks within radius 20 and may paste structure templates from
 * the luckytntmod namespace. Every CustomEntity constructor reads the static entity, so
 * initElements must run before any instance is made.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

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
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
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
public class ExplodeGroveTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs, and the shorter CustomEntity constructors pass it
	 * straight to super.
	 */
	public static EntityType entity = null;

	public ExplodeGroveTNTEntity(LuckytntmodModElements instance) {
		super(instance, 12);
		// This registration is what lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: as the normal (type, world) factory and as the client
		// factory that takes the Forge spawn packet, which pairs with the packet returned by
		// func_213297_N.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_grove_tnt").setRegistryName("primed_grove_tnt");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				// Pushes a matrix, scales it near the end of the fuse and draws the block plus one
				// overlay pass. It then pops the matrix so the transforms do not leak into later
				// rendering.
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// The swell only starts in the last ten ticks. With fuse 5 and partialTicks 0
					// the sum is 6, so f = 0.4, its fourth power is 0.0256 and the scale is about
					// 1.008. At fuse 0 the values are 0.9, 0.6561 and a scale of about 1.197.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Overlay alpha: with fuse 80 and partialTicks 0 it is (1 − 81/100) × 0.8 =
					// 0.152, and at fuse 0 it is 0.792.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// This pass takes its brightness from func_70013_c, while both later passes
					// use a fixed 1.0F.
					blockrendererdispatcher.func_175016_a(BlockRegistry.grove_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block gets a texture-combine pass instead of
					// the blinking overlay, and the func_177067_a call after popMatrix is skipped.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.grove_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// Each state switched here is restored below in reverse order. Leaving
						// texture off, blending on or a translucent colour would carry into
						// whatever is drawn next.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// The negative offset moves the overlay's depth values toward the viewer,
						// so its faces are drawn over coinciding faces.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.grove_tnt.func_176223_P(), 1.0F);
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

				// The model comes from block rendering, so the bound texture is the block atlas
				// AtlasTexture.field_110575_b.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	/**
	 * Overrides both func_184536_l and func_184534_a so that fuse reads and writes go through
	 * field_70516_a, which both the renderer and func_70071_h_ use.
	 */
	public static class CustomEntity extends TNTEntity {
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;

		/**
		 * The packet itself is not read, so an entity built this way starts with the default count
		 * of 80.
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
			// d0 is an angle in [0, 2π). The horizontal speed is always 0.02, split by sine and
			// cosine, so d0 = π/2 gives x motion −0.02 and z motion about 0.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * The Forge spawn packet is needed because the client builds this entity through the
		 * custom client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return field_70516_a;
		}

		/**
		 * Passes the value to super and also keeps it here, because func_184536_l reads only the
		 * local field.
		 */
		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		/**
		 * Order on each call: adjust motion, move, damp, count down, then at zero explode, rewrite
		 * blocks and remove the entity.
		 */
		@Override
		public void func_70071_h_() {
			// Starting from the spawn hop, vertical motion 0.2 drops to 0.16 here, the entity
			// moves by that, and the 0.98 factor leaves 0.1568 for the next call.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			// While field_70122_E is set, horizontal motion keeps 70% and vertical motion flips
			// sign at half size, so −0.3 becomes 0.15.
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// A count of 1 drops to 0 here and explodes in this same call. A negative count enters
			// neither this branch nor the next.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u + 0.5D, field_70161_v, 0.0D, 0.0D, 0.0D);
			}

			if (this.field_70516_a == 0) {
				{
					Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false,
							Explosion.Mode.BREAK);
					explosion.func_77278_a();
					// After these calls, the block pass below runs only if the block at the
					// entity's floored position is not a FlowingFluidBlock. The entity is removed
					// either way.
					explosion.func_77279_a(false);
					if (!(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
							.func_177230_c() instanceof FlowingFluidBlock)) {
						// turn exposed solid ground within radius 20 into grass and randomly grow trees on it
						for (int i = -20; i < 21; ++i) {
							// j takes only −1 and 0, so two layers are scanned, while i and k each
							// take 41 values.
							for (int j = -1; j < 1; ++j) {
								for (int k = -20; k < 21; ++k) {
									// Keeps positions within distance 20: i=20, j=0, k=0 gives
									// exactly 20 and passes, while i=20, j=−1, k=0 gives about
									// 20.02 and fails. The other tests need func_149638_a below
									// 100, func_224755_d UP false one block higher and true at the
									// block itself, and a material other than
									// Material.field_151584_j.
									if (Math.sqrt(i * i + j * j + k * k) <= 20.0D
											&& (double) this.field_70170_p
													.func_180495_p(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j,
															field_70161_v + (double) k))
													.func_177230_c().func_149638_a() < 100.0D
											&& this.field_70170_p
													.func_180495_p(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 1D,
															field_70161_v + (double) k))
													.func_224755_d(this.field_70170_p, new BlockPos(field_70165_t + (double) i,
															field_70163_u + (double) j + 1D, field_70161_v + (double) k), Direction.UP) == false
											&& this.field_70170_p
													.func_180495_p(
															new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j, field_70161_v + (double) k))
													.func_224755_d(this.field_70170_p, new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j,
															field_70161_v + (double) k), Direction.UP) == true
											&& this.field_70170_p
													.func_180495_p(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j, field_70161_v + (double) k))
													.func_185904_a() != Material.field_151584_j) {
										// The block is read before it is replaced, so its own
										// func_180652_a runs with a fresh zero-strength explosion.
										// After that the default state of Blocks.field_196658_i is
										// set with flag 3.
										Block redstoneblock = (this.field_70170_p
												.func_180495_p(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j,
														field_70161_v + (double) k))
												.func_177230_c());
										redstoneblock.func_180652_a(this.field_70170_p,
												new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j, field_70161_v + (double) k),
												new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, false,
														Explosion.Mode.BREAK));
										(this.field_70170_p).func_180501_a(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j,
												field_70161_v + (double) k), Blocks.field_196658_i.func_176223_P(), 3);

										// Requires func_224755_d UP to be false at j+2 through
										// j+5; with the j+1 test above, that makes five clear
										// positions. Because of short-circuiting, the ServerWorld
										// casts below run only once the last test passes.
										if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 2D,
												field_70161_v + (double) k)).func_224755_d(
														this.field_70170_p, new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 2D,
																field_70161_v + (double) k), Direction.UP) == false
												&& this.field_70170_p
														.func_180495_p(
																new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 3D,
																		field_70161_v + (double) k))
														.func_224755_d(this.field_70170_p, new BlockPos(field_70165_t + (double) i,
																field_70163_u + (double) j + 3D, field_70161_v + (double) k), Direction.UP) == false
												&& this.field_70170_p
														.func_180495_p(
																new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 4D,
																		field_70161_v + (double) k))
														.func_224755_d(this.field_70170_p, new BlockPos(field_70165_t + (double) i,
																field_70163_u + (double) j + 4D, field_70161_v + (double) k), Direction.UP) == false
												&& this.field_70170_p
														.func_180495_p(
																new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j + 5D,
																		field_70161_v + (double) k))
														.func_224755_d(this.field_70170_p, new BlockPos(field_70165_t + (double) i,
																field_70163_u + (double) j + 5D, field_70161_v + (double) k), Direction.UP) == false
												&& !this.field_70170_p.func_201672_e().func_201670_d()) {
											// Math.random is compared with 0.33f widened to
											// double, so about one qualifying position in three
											// gets a template. Every test reads the live world, so
											// blocks placed by earlier templates affect later
											// iterations.
											if (Math.random() < 0.33f) {
												Template template = null;
												// Each of the values 0 to 5 comes one time in six.
												double random = (int) (Math.random() * 6);
												if (random == 0) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "acaciatree"));
												} else if (random == 1) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "sprucetree"));
												} else if (random == 2) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "oaktree"));
												} else if (random == 3) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "darkoaktree"));
												} else if (random == 4) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "jungletree"));
												} else if (random == 5) {
													template = ((ServerWorld) (this.field_70170_p.func_201672_e())).func_217485_w().func_186340_h()
															.func_200220_a(new ResourceLocation("luckytntmod", "birchtree"));
												}
												// The template's origin is the replaced block
												// itself, not the block above it, and it is pasted
												// with no rotation or mirroring, null and false for
												// the other two settings.
												if (template != null)
													((Template) template).func_186253_b((this.field_70170_p),
															new BlockPos(field_70165_t + (double) i, field_70163_u + (double) j,
																	field_70161_v + (double) k),
															new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
																	.func_186222_a(false));

											}

										}

									}
								}
							}
						}
					}
				}
				// Runs only in the call where the count is zero, whether or not any block was
				// changed.
				this.func_70106_y();
			}
		}
	}

}
