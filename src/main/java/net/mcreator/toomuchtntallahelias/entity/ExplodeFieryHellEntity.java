/*
 * Registers a 1 by 1 primed-TNT entity type and its client renderer, and defines the entity whose
 * countdown ends in a large change to the terrain. initElements stores the built type in the
 * static entity field. Both the registry supplier and the CustomEntity constructors read that
 * field, so initElements must run before any CustomEntity is created. The renderer draws the
 * fiery_hell block and uses func_184536_l to make it swell and blink. Each tick CustomEntity moves
 * and counts field_70516_a down from 200. At zero on the server it plays a sound, spawns ghasts,
 * rewrites a wide flat disc of blocks and then calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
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
public class ExplodeFieryHellEntity extends LuckytntmodModElements.ModElement {

	/**
	 * Null until initElements runs. The supplier added to elements.entities and the packet
	 * constructor both read it at call time.
	 */
	public static EntityType entity = null;

	public ExplodeFieryHellEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with tracking range 80, update interval 3, the packet constructor as the
		// client factory and a 1 by 1 size. The same string goes to func_206830_a and to
		// setRegistryName.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_fiery_hell").setRegistryName("primed_fiery_hell");
		// The lambda reads the static field when it is called, not when it is added, so it yields
		// the built type only if it is called after the assignment above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws the fiery_hell block's default state in place of the stock TNT look, enlarged near
		// the end of the count and overlaid with a blinking white copy.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Scaling starts once count minus partialTicks plus one drops below 10. With
					// count 5 and partialTicks 0 the value is 6, so f is 0.4, f to the fourth
					// power is 0.0256 and the scale is 1.00768. At count 0, f is 0.9 and the scale
					// is about 1.197.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// Overlay alpha drops as the count rises. Count 50 with partialTicks 0 gives
					// (1 - 51/100) * 0.8 = 0.392.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockRenderer.func_175016_a(BlockRegistry.fiery_hell.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// If field_188301_f is set, the block is drawn again in the solid colour from
					// func_188298_c. Otherwise the overlay is drawn only while count / 5 (integer
					// division) is even, that is at counts 0–4, 10–14 and so on, so it blinks
					// every 5 ticks.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockRenderer.func_175016_a(BlockRegistry.fiery_hell.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// With texture and lighting off, the overlay is a flat white tint of alpha
						// f2. The negative polygon offset pulls it in front of the coplanar block
						// faces. Every state is reset afterwards so later draws are not affected.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockRenderer.func_175016_a(BlockRegistry.fiery_hell.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					// The pop comes before func_177067_a, so that call gets the untranslated,
					// unscaled transform. It runs only when field_188301_f is false.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						func_177067_a(entity, x, y, z);
					}

				}

				// Returns the AtlasTexture field, matching the block models drawn above rather
				// than a texture of this entity's own.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {

		/**
		 * A countdown in ticks that is separate from the parent's. func_184536_l reports this
		 * field, so both the tick logic and the renderer follow it.
		 */
		public int field_70516_a = 200;
		@Nullable
		public LivingEntity igniter;

		/**
		 * Client-side constructor reached through the custom client factory. The packet is not
		 * used; the type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Places the entity at (x, y, z) and picks a random angle d0 in [0, 2π). Motion is 0.02
		 * horizontally along that angle and 0.2 upward. For example, d0 = π/2 gives (-0.02, 0.2,
		 * about 0).
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 200;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * NetworkHooks' spawn packet is what routes client creation to the custom client factory
		 * registered in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int func_184536_l() {
			return this.field_70516_a;
		}

		/**
		 * Once the parent has read the saved data, the value super.func_184536_l() then holds is
		 * copied into field_70516_a. This lets the countdown carry over from that data instead of
		 * restarting at 200.
		 */
		protected void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			this.field_70516_a = super.func_184536_l();
		}

		/**
		 * Unless func_189652_ae is true, vertical speed loses 0.04. The entity then moves, and its
		 * speed is scaled by 0.98. When field_70122_E is set, horizontal speed keeps 70% and
		 * vertical speed flips sign at half size. For example, the starting 0.2 becomes 0.16, then
		 * 0.1568.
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
				// Only non-server worlds add the 200 particles per tick. Each lands within 20
				// blocks either way in x and z and 0.5 either way around y + 1, with speeds within
				// ±0.05. Subtracting two Math.random() values gives a spread that peaks at zero
				// offset.
				if (!(this.field_70170_p instanceof ServerWorld)) {
					for (int i = 0; i < 200; i++) {
						this.field_70170_p.func_195590_a(ParticleTypes.field_197631_x, true,
								this.field_70165_t + Math.random() * 20 - Math.random() * 20, this.field_70163_u + 1d + Math.random() * 0.5 - Math.random() * 0.5,
								this.field_70161_v + Math.random() * 20 - Math.random() * 20, Math.random() * 0.05 - Math.random() * 0.05,
								Math.random() * 0.05 - Math.random() * 0.05, Math.random() * 0.05 - Math.random() * 0.05);
					}
				}
			}

			// Runs only when the count is 0 and the world is a ServerWorld.
			if (this.field_70516_a == 0 && this.field_70170_p instanceof ServerWorld) {
				this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), SoundEvents.field_187812_eh,
						SoundCategory.HOSTILE, 4, 1f);
				// Eleven ghasts appear 30 blocks above, each within 20 blocks either way in x and
				// z.
				for (int index0 = 0; index0 < 11; index0++) {
					Entity entityToSpawn = new GhastEntity(EntityType.field_200811_y, this.field_70170_p);
					entityToSpawn.func_70107_b(this.field_70165_t + Math.random() * 20 - Math.random() * 20, this.field_70163_u + 30,
							this.field_70161_v + Math.random() * 20 - Math.random() * 20);
					this.field_70170_p.func_217376_c(entityToSpawn);
				}
				// inner sphere becomes lava; outer shell randomly becomes lava or netherrack with some fire on top
				for (int index1 = -90; index1 < 91; index1++) {
					// x and z run from -90 to 90 but y only from -10 to 5, so the region is a flat
					// disc 16 blocks thick, not a sphere. That is 181 × 16 × 181 = 524,176
					// positions, all handled in one tick.
					for (int index2 = -10; index2 < 6; index2++) {
						for (int index3 = -90; index3 < 91; index3++) {
							// Distance picks the zone: below 50 is the core and 50 up to 90 is the
							// shell. For example, (49, 10, 0) gives about 50.01, so it falls in
							// the shell even though 49 alone would be core.
							if (Math.sqrt((index1 * index1) + (index2 * index2) + (index3 * index3)) < 90) {
								if (Math.sqrt((index1 * index1) + (index2 * index2) + (index3 * index3)) < 50) {
									// Core blocks whose func_149638_a value is below 200 first get
									// their block's func_180652_a call with a size-0 explosion
									// sourced at this entity. They are then replaced by
									// Blocks.field_150353_l. Blocks with higher values stay.
									if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
											.func_177230_c().func_149638_a() < 200) {
										((Block) this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
												.func_177230_c())
														.func_180652_a(this.field_70170_p,
																new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3),
																new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, false,
																		Explosion.Mode.BREAK));
										this.field_70170_p.func_180501_a(
												new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3),
												Blocks.field_150353_l.func_176223_P(), 3);
									}
								} else {
									// Shell blocks qualify only if their func_149638_a value is
									// below 100 and their material is not Material.field_151579_a.
									if ((Math.sqrt((index1 * index1) + (index2 * index2) + (index3 * index3)) >= 50) && (this.field_70170_p
											.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
											.func_177230_c().func_149638_a() < 100) && ((this.field_70170_p
													.func_180495_p(
															new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3)))
													.func_185904_a() != Material.field_151579_a)) {
										// Uses two separate draws. The first gives a 0.33 chance
										// of Blocks.field_150353_l. Failing that, a second 0.33
										// chance gives Blocks.field_150424_aL, about 0.22 overall.
										// About 0.45 of qualifying shell blocks stay as they are.
										if ((Math.random() < 0.33)) {
											((Block) this.field_70170_p
													.func_180495_p(
															new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
													.func_177230_c())
															.func_180652_a(this.field_70170_p,
																	new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2,
																			this.field_70161_v + index3),
																	new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u,
																			this.field_70161_v, 0, false, Explosion.Mode.BREAK));
											this.field_70170_p.func_180501_a(
													new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3),
													Blocks.field_150353_l.func_176223_P(), 3);
										} else if ((Math.random() < 0.33)) {
											((Block) this.field_70170_p
													.func_180495_p(
															new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3))
													.func_177230_c())
															.func_180652_a(this.field_70170_p,
																	new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2,
																			this.field_70161_v + index3),
																	new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u,
																			this.field_70161_v, 0, false, Explosion.Mode.BREAK));
											this.field_70170_p.func_180501_a(
													new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2, this.field_70161_v + index3),
													Blocks.field_150424_aL.func_176223_P(), 3);
											// A quarter of the second-branch blocks also get
											// Blocks.field_150480_ab one block higher, but only
											// where that block's material is
											// Material.field_151579_a.
											if ((Math.random() < 0.25)
													&& ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2 + 1,
															this.field_70161_v + index3)).func_185904_a()) == Material.field_151579_a)) {
												this.field_70170_p.func_180501_a(
														new BlockPos(this.field_70165_t + index1, this.field_70163_u + index2 + 1, this.field_70161_v + index3),
														Blocks.field_150480_ab.func_176223_P(), 3);
											}
										}
									}
								}
							}
						}
					}
				}
				// Called after every block write, so the whole change happens in the single tick
				// the count reaches 0.
				this.func_70106_y();
			}

		}

	}

}
