/*
 * Registers a TNT-like entity type and a client renderer for it, and defines the entity, which
 * counts down and then reshapes a large area around itself. The constructor puts this instance on
 * the mod event bus so registerModels receives its event. initElements must run before any
 * CustomEntity is built, because every constructor path reads the static entity type. While
 * field_70516_a counts down from 160, each tick moves the entity, spawns a particle, may replace
 * one block within about 15 blocks, and advances the func_72820_D value. At zero it rewrites a
 * sphere and a surrounding shell of blocks and gives nearby living entities an effect.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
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
public class ExplodeStoneColdEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; both CustomEntity constructors that delegate with
	 * this(entity, world) pass this field, so building one earlier would pass null.
	 */
	public static EntityType entity = null;

	public ExplodeStoneColdEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 80, update interval 3 and size 1 by 1. The custom client factory points
		// at the packet constructor, which pairs with the spawn packet built in func_213297_N.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_stone_cold").setRegistryName("primed_stone_cold");
		// The lambda reads the static field when it is called, not when it is added, so it yields
		// the type assigned just above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer reuses TNTRenderer but draws the default state of BlockRegistry.stone_cold
		// in place of the usual block, and adds its own scale and flash timing.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// The swell applies only in the last ten steps of the countdown. Example: with
					// a countdown of 5 and partialTicks 0, (5 + 1) / 10 = 0.6 gives f = 0.4,
					// squaring twice gives 0.0256, and the scale is about 1.0077.
					if ((entity.func_184536_l() - partialTicks + 1.0F) < 10.0F) {
						float f = 1.0F - ((entity.func_184536_l() - partialTicks + 1.0F) / 10.0F);
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha for the flash overlay. A countdown of 20 gives (1 - 21/100) * 0.8 =
					// 0.632, while the starting 160 gives (1 - 161/100) * 0.8 = -0.488, a negative
					// value.
					float f2 = (1.0F - ((entity.func_184536_l() - partialTicks + 1.0F) / 100.0F)) * 0.8F;
					this.func_180548_c((TNTEntity) entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.stone_cold.func_176223_P(), ((TNTEntity) entity).func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block is drawn a second time through the
					// texture combine with the colour from func_188298_c, and the flash branch is
					// skipped.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c((TNTEntity) entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.stone_cold.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if ((entity.func_184536_l() / 5) % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// The negative polygon offset pulls the overlay toward the camera so it
						// draws over the identical block beneath it.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.stone_cold.func_176223_P(), 1.0F);
						// Every state enabled for the overlay is undone in reverse order so later
						// rendering starts from defaults.
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a((TNTEntity) entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// The block atlas is returned because what gets drawn is a block model, not a
					// separate entity texture.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	public static class CustomEntity extends TNTEntity {
		/**
		 * This class's own countdown. func_184536_l returns it and func_184534_a writes it after
		 * calling super, so the tick logic and the renderer's timing both read this value.
		 */
		public int field_70516_a = 160;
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
			// A random angle in [0, 2π) gives a horizontal push of length 0.02 in a random
			// direction, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 160;
			// The three fields start equal to the spawn position.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets the client build the entity through the packet
			// constructor registered as the custom client factory.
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

		/**
		 * Motion runs every tick. Example: a vertical speed of 0.2 becomes 0.16 after the -0.04
		 * step and 0.1568 after the 0.98 scale. When field_70122_E is true, horizontal speed keeps
		 * 70% and vertical speed flips and halves.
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
			// The decrement and the zero check below run in the same tick, so the step from 1 to 0
			// triggers the blast right away.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.9f, 1f, 1F), this.field_70165_t, this.field_70163_u + 1,
						this.field_70161_v, 0, 0, 0);
				// Each offset is the difference of two draws in [0, 15), so it lies in (-15, 15)
				// and clusters near zero. The offsets are drawn once before the loop, so all seven
				// iterations target the same position.
				double kcrdx = ((double) (Math.random() * 15)) - ((double) (Math.random() * 15));
				double kcrdy = ((double) (Math.random() * 15)) - ((double) (Math.random() * 15));
				double kcrdz = ((double) (Math.random() * 15)) - ((double) (Math.random() * 15));
				for (int index0 = 0; index0 < 7; index0++) {
					// Acts only when field_72995_K is false, the block's func_149638_a value is
					// below 200, and its material is not Material.field_151579_a.
					if (!field_70170_p.field_72995_K && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + kcrdx, this.field_70163_u + kcrdy, this.field_70161_v + kcrdz)).func_177230_c().func_149638_a() >= 200)
							&& !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + kcrdx, this.field_70163_u + kcrdy, this.field_70161_v + kcrdz))
									.func_185904_a() == Material.field_151579_a)) {
						{
							BlockState _bs = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + kcrdx, this.field_70163_u + kcrdy, this.field_70161_v + kcrdz));
							Block _blk = _bs.func_177230_c();
							// Passes a zero-strength Explosion in BREAK mode to the block's own
							// handler before the block is overwritten with flag 3.
							_blk.func_180652_a(field_70170_p,
									new BlockPos(this.field_70165_t + kcrdx, this.field_70163_u + kcrdy, this.field_70161_v + kcrdz), new Explosion(
											field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, false, Explosion.Mode.BREAK));
							field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + kcrdx, this.field_70163_u + kcrdy, this.field_70161_v + kcrdz),
									Blocks.field_205164_gk.func_176223_P(), 3);
							field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									SoundEvents.field_187567_bP, SoundCategory.BLOCKS, (float) 1, (float) 1);
						}
					}
				}
				{
					World _bwrld = this.field_70170_p;
					// Runs once per countdown tick, so 160 ticks add 400 * 160 = 64,000 in total.
					_bwrld.func_72877_b(_bwrld.func_72820_D() + (int) 400);
				}
			}
			if (this.field_70516_a == 0) {
				{
					// Zero strength with no fire, so this Explosion is only used to run its two
					// methods and to be handed to each block's handler in the sphere.
					Explosion _xplo = new Explosion(field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, false, Explosion.Mode.BREAK);
					_xplo.func_77278_a();
					_xplo.func_77279_a(false);
					if (!field_70170_p.field_72995_K) {
					// Covers a sphere of radius 90, cut to ±40 vertically: 181 * 81 * 181 =
					// 2,652,741 positions are tested. The same value limits on func_149638_a (200)
					// and material apply as in the countdown.
					for (int index1 = -90; index1 < 91; index1++) {
						for (int index2 = -40; index2 < 41; index2++) {
							for (int index3 = -90; index3 < 91; index3++) {
								double dist = Math.sqrt(index1 * index1 + index2 * index2 + index3 * index3);
								if (dist <= 90) {
									if (!(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
											.func_177230_c().func_149638_a() >= 200)
											&& !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2,
													this.field_70161_v + index3)).func_185904_a() == Material.field_151579_a)) {
										{
											BlockState _bs = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2,
													this.field_70161_v + index3));
											Block _blk = _bs.func_177230_c();
											_blk.func_180652_a(field_70170_p,
													new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3),
													_xplo);
											field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2,
													this.field_70161_v + index3), Blocks.field_205164_gk.func_176223_P(), 3);
										}
									}
								}
							}
						}
					}
                    // Covers a shell from just past 90 out to 130, also cut to ±40 vertically,
                    // over 261 * 81 * 261 = 5,517,801 tested positions, so the whole pass is very
                    // heavy on the server.
                    for (int index4 = -130; index4 < 131; index4++) {
                        for (int index5 = -40; index5 < 41; index5++) {
                            for (int index6 = -130; index6 < 131; index6++) {
                                double dist1 = Math.sqrt(index4 * index4 + index5 * index5 + index6 * index6);
                                // A block of Blocks.field_150433_aE is placed only when the
                                // position fails func_224755_d upward and the block below passes
                                // it. The position must also not be a FlowingFluidBlock, not have
                                // either listed material, and have a func_149638_a value below
                                // 100. The block below must not have either of its two listed
                                // materials.
                                if ((dist1 <= 130) && (dist1 > 90)) {
                                    if (!(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_224755_d(field_70170_p, new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6), Direction.UP))
                                    && (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, (this.field_70163_u + index5) - 1, this.field_70161_v + index6)).func_224755_d(field_70170_p, new BlockPos(this.field_70165_t + index4, (this.field_70163_u + index5) - 1, this.field_70161_v + index6), Direction.UP))
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_177230_c() instanceof FlowingFluidBlock)
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_185904_a() == Material.field_204868_h)
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_185904_a() == Material.field_203243_f)
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, (this.field_70163_u + index5) - 1, this.field_70161_v + index6)).func_185904_a() == Material.field_151588_w)
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, (this.field_70163_u + index5) - 1, this.field_70161_v + index6)).func_185904_a() == Material.field_151598_x)
                                    && !(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_177230_c().func_149638_a() >= 100)) {
                                        field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6), Blocks.field_150433_aE.func_176223_P(), 3);
                                    }
                                    // Reads the state again after the placement above; that
                                    // placement requires a non-fluid block, so the two
                                    // replacements never hit the same position.
                                    if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6)).func_177230_c() instanceof FlowingFluidBlock) {
                                        field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + index4, this.field_70163_u + index5, this.field_70161_v + index6), Blocks.field_150432_aD.func_176223_P(), 3);
                                    }
                                }
                            }
                        }
                    }
					}
					// The search box matches the inner sphere's 90 by 40 by 90 bounds and leaves
					// out this entity. Unlike the block passes, it runs regardless of
					// field_72995_K.
					List<Entity> _entfound = field_70170_p.func_72839_b(this,
							new AxisAlignedBB(this.field_70165_t - (90), this.field_70163_u - (40), this.field_70161_v - (90), this.field_70165_t + (90),
									this.field_70163_u + (40), this.field_70161_v + (90)));
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 800, (int) 2));
						    for (int index7 = 0; index7 < 40; index7++) {
                                // Forty particles per living entity, spread within ±1 horizontally
                                // and ±2 vertically around one block above it.
                                field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.9f, 1f, 1F), entityiterator.field_70165_t + Math.random() - Math.random(),
										(entityiterator.field_70163_u + 1) + Math.random() * 2 - Math.random() * 2,
										entityiterator.field_70161_v + Math.random() - Math.random(), 0, 0, 0);
							}
						}
					}
				}
				// Reached only when the countdown is zero, after every block and entity pass has
				// finished.
				this.func_70106_y();
			}
		}
	}
}
