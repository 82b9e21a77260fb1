/*
 * Registers a primed-TNT entity type and a client renderer that draws it as the
 * pillager_outpost_tnt block, swelling and flashing like vanilla TNT. The entity falls, bounces
 * and counts down its fuse each tick; when the fuse hits zero it runs a zero-strength explosion
 * and, on a server world, builds a pillager outpost around itself. It places a watchtower, one
 * cage or tent feature, and one targets or logs feature, each on the highest dry surface found by
 * scanning its column down from 256, and clears jigsaw blocks near each. It then tries 21 times to
 * spawn a pillager on the surface nearby, and finally removes itself. The constructor must run
 * before model registration so registerModels is on the mod event bus.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.JigsawBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.PillagerEntity;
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
public class ExplodePillagerOutpostEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Set only in initElements; both constructors that take no type read it, so an instance made
	 * before initElements runs gets a null type.
	 */
	public static EntityType entity = null;
	public ExplodePillagerOutpostEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		// Subscribing this instance to the mod bus is what delivers ModelRegistryEvent to
		// registerModels below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// MISC classification, tracked within 80 blocks with velocity updates every 3 ticks, a 1x1
		// hitbox, and the packet constructor as client factory so clients can build it from the
		// spawn packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
		 .setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
		 .func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_pillager_outpost_tnt").setRegistryName("primed_pillager_outpost_tnt");
		// The lambda reads the static field when called, so it returns the type assigned just
		// above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				// Mirrors vanilla TNT rendering but draws the pillager_outpost_tnt block state
				// instead of the TNT block.
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// t = fuse - partialTicks + 1 is the remaining time; swelling starts only when
					// t < 10. For fuse 0 and partialTicks 0, t = 1, f = 0.9, f^4 = 0.6561, and the
					// scale is about 1.197; at fuse 5, the scale is only about 1.008.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// Alpha of the white flash overlay, fading as the fuse runs down. At fuse 80
					// and partialTicks 0: (1 - 81/100) * 0.8 = 0.152.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					// Rotating and shifting by half a block centres the block model, whose origin
					// is at its corner, on the entity.
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// The first pass is lit with the entity's brightness; the overlays below
					// redraw the same block at full brightness.
					blockrendererdispatcher.func_175016_a(BlockRegistry.pillager_outpost_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);

					// In outline mode the block is tinted with the team colour; otherwise the
					// flash may draw.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.pillager_outpost_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// A negative polygon offset pulls the overlay toward the camera so it does
						// not z-fight with the block drawn first.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.pillager_outpost_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					// The matrix is popped before the name label is drawn, so the label is not
					// scaled by the swelling.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}

				}
				// Returns the block atlas, because the block model is textured from it.
				protected ResourceLocation func_110775_a(TNTEntity tntEntity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * TNT subclass with its own fuse counter and detonation behaviour; the igniter is stored but
	 * not read in this class.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * Declared here with the same name as the parent's fuse field, so it is a separate field;
		 * getFuse reads this one and setFuse writes both.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;
		/**
		 * Client-side constructor used by the custom client factory.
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
			// Picks a random angle in [0, 2π) to give a small horizontal kick of magnitude 0.02
			// plus an upward push of 0.2, like vanilla TNT.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 80;
			// Setting the previous positions to the spawn point keeps the first frame from
			// interpolating from the origin.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * Forge's spawn packet is what makes clients use the custom client factory for this
		 * non-living entity.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			// Calling super keeps the parent's fuse and its synced state in step with the local
			// counter.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}
		public void func_70071_h_() {
			// Gravity of 0.04 per tick unless no-gravity is set, then move and apply 0.98 drag.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// On the ground, horizontal speed drops to 70% and vertical speed flips and
				// halves, giving a small bounce.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// The fuse only counts down while positive, so a fuse set negative never reaches the
			// detonation branch.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;

				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}

			if (this.field_70516_a == 0) {
				// Strength 0, no fire, and no exploding entity.
				Explosion explosion = new Explosion(this.field_70170_p, (Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Structure placement and mob spawning only happen on the server, but the entity
				// is removed on both sides.
				if(field_70170_p instanceof ServerWorld) {
					boolean foundBlock = false;
					Template template = null;
					Template feature1 = null;
					Template feature2 = null;
					// 80% plain watchtower, 20% overgrown.
					if(Math.random() < (4.0 / 5.0)) {
						template = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/watchtower"));
					} else {
						template = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/watchtower_overgrown"));
					}
					// Scan down for the highest non-fluid spot standing on a solid top face
					for(int i = 256; i > 0; i--) {
						// The scan does not break. foundBlock keeps only the first (highest)
						// match, and if no match exists nothing is placed. The tower is anchored 7
						// blocks toward negative x and z from the TNT.
						if(!(field_70170_p.func_180495_p(new BlockPos(field_70165_t - 7, i, field_70161_v - 7)).func_177230_c() instanceof FlowingFluidBlock) && !foundBlock && field_70170_p.func_180495_p(new BlockPos(field_70165_t - 7, i - 1, field_70161_v - 7)).func_224755_d(field_70170_p, new BlockPos(field_70165_t - 7, i - 1, field_70161_v - 7), Direction.UP) && !field_70170_p.func_180495_p(new BlockPos(field_70165_t - 7, i, field_70161_v - 7)).func_224755_d(field_70170_p, new BlockPos(field_70165_t - 7, i, field_70161_v - 7), Direction.UP)) {
							if(template != null) {
								// Placed unrotated and unmirrored; flag 3 in the cleanup below
								// updates neighbours and clients.
								template.func_186253_b(field_70170_p, new BlockPos(field_70165_t - 7, i, field_70161_v - 7), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								// Replace leftover jigsaw blocks with air
								for(int dx = -15; dx < 16; dx++) {
									// A 31-block cube, -15 to 15 on each axis around the anchor.
									for(int dy = -15; dy < 16; dy++) {
										for(int dz = -15; dz < 16; dz++) {
											if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + dx - 7, i + dy, field_70161_v + dz - 7)).func_177230_c() instanceof JigsawBlock) {
												field_70170_p.func_180501_a(new BlockPos(field_70165_t + dx - 7, i + dy, field_70161_v + dz - 7), Blocks.field_150350_a.func_176223_P(), 3);
											}
										}
									}
								}
							}
							foundBlock = true;
						}
					}

					// random * 4 truncated gives 0 to 3 with equal odds.
					int rand = (int)(Math.random() * 4);
					switch(rand) {
						case 0:
							feature1 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_cage1"));
							break;
						case 1:
							feature1 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_cage2"));
							break;
						case 2:
							feature1 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_tent1"));
							break;
						case 3:
							feature1 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_tent2"));
							break;
					}

					// Rounding a value in [0, 1) gives 0 or 1, each about half the time.
					int rand2 = (int)Math.round(Math.random());
					switch(rand2) {
						case 0:
							feature2 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_targets"));
							break;
						case 1:
							feature2 = ((ServerWorld)field_70170_p).func_184163_y().func_200220_a(new ResourceLocation("minecraft", "pillager_outpost/feature_logs"));
							break;
					}

					double x;
					// Each axis offset falls in [15, 25) or (-25, -15], so the first feature lands
					// in a ring away from the tower.
					if(Math.random() < (1.0 / 2.0)) {
						x = (Math.random() * 10) + 15;
					} else {
						x = (Math.random() * -10) - 15;
					}
					double z;
					if(Math.random() < (1.0 / 2.0)) {
						z = (Math.random() * 10) + 15;
					} else {
						z = (Math.random() * -10) - 15;
					}
					foundBlock = false;
					// Same highest-dry-surface scan as for the tower, in the feature's column.
					for(int i = 256; i > 0; i--) {
						if(!(field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i, field_70161_v + z)).func_177230_c() instanceof FlowingFluidBlock) && !foundBlock && field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i - 1, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, i - 1, field_70161_v + z), Direction.UP) && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, i, field_70161_v + z), Direction.UP)) {
							if(feature1 != null) {
								feature1.func_186253_b(field_70170_p, new BlockPos(field_70165_t + x, i, field_70161_v + z), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								// The jigsaw cleanup cube for features is 21 blocks wide, -10 to
								// 10.
								for(int dx = -10; dx < 11; dx++) {
									for(int dy = -10; dy < 11; dy++) {
										for(int dz = -10; dz < 11; dz++) {
											if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + x + dx, i + dy, field_70161_v + z + dz)).func_177230_c() instanceof JigsawBlock) {
												field_70170_p.func_180501_a(new BlockPos(field_70165_t + x + dx, i + dy, field_70161_v + z + dz), Blocks.field_150350_a.func_176223_P(), 3);
											}
										}
									}
								}
							}
							foundBlock = true;
						}
					}
					// The second feature uses offsets in [30, 40) or (-40, -30], further out than
					// the first.
					if(Math.random() < (1.0 / 2.0)) {
						x = (Math.random() * 10) + 30;
					} else {
						x = (Math.random() * -10) - 30;
					}
					if(Math.random() < (1.0 / 2.0)) {
						z = (Math.random() * 10) + 30;
					} else {
						z = (Math.random() * -10) - 30;
					}
					foundBlock = false;
					for(int i = 256; i > 0; i--) {
						if(!(field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i, field_70161_v + z)).func_177230_c() instanceof FlowingFluidBlock) && !foundBlock && field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i - 1, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, i - 1, field_70161_v + z), Direction.UP) && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, i, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, i, field_70161_v + z), Direction.UP)) {
							if(feature2 != null) {
								feature2.func_186253_b(field_70170_p, new BlockPos(field_70165_t + x, i, field_70161_v + z), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
								for(int dx = -10; dx < 11; dx++) {
									for(int dy = -10; dy < 11; dy++) {
										for(int dz = -10; dz < 11; dz++) {
											if(field_70170_p.func_180495_p(new BlockPos(field_70165_t + x + dx, i + dy, field_70161_v + z + dz)).func_177230_c() instanceof JigsawBlock) {
												field_70170_p.func_180501_a(new BlockPos(field_70165_t + x + dx, i + dy, field_70161_v + z + dz), Blocks.field_150350_a.func_176223_P(), 3);
											}
										}
									}
								}
							}
							foundBlock = true;
						}
					}
					// 21 spawn attempts; each attempt that finds no surface spot spawns nothing.
					for(int i = 0; i < 21; i++) {
						PillagerEntity entity = new PillagerEntity(EntityType.field_220350_aJ, field_70170_p);
						foundBlock = false;
						if(Math.random() < (1.0 / 2.0)) {
							// Pillager offsets per axis are in [15, 30) or (-30, -15].
							x = (Math.random() * 15) + 15;
						} else {
							x = (Math.random() * -15) - 15;
						}
						if(Math.random() < (1.0 / 2.0)) {
							z = (Math.random() * 15) + 15;
						} else {
							z = (Math.random() * -15) - 15;
						}
						for(int offY = 256; offY > 0; offY--) {
							if(!(field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, offY, field_70161_v + z)).func_177230_c() instanceof FlowingFluidBlock) && !foundBlock && field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, offY - 1, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, offY - 1, field_70161_v + z), Direction.UP) && !field_70170_p.func_180495_p(new BlockPos(field_70165_t + x, offY, field_70161_v + z)).func_224755_d(field_70170_p, new BlockPos(field_70165_t + x, offY, field_70161_v + z), Direction.UP)) {
								entity.func_70107_b(field_70165_t + x, offY, field_70161_v + z);
								if(!field_70170_p.func_201670_d()) {
									// Initial-spawn setup uses the local difficulty at the
									// pillager's position and the MOB_SUMMONED reason.
									entity.func_213386_a((ServerWorld)field_70170_p, field_70170_p.func_175649_E(entity.func_180425_c()), SpawnReason.MOB_SUMMONED, null, null);
								}
								foundBlock = true;
							}
						}
						// Only pillagers given a position by the scan are added to the world.
						if(foundBlock) {
							field_70170_p.func_217376_c(entity);
						}
					}
				}
				// Removal happens right after detonation, so the fuse branch above runs its zero
				// case only once.
				this.func_70106_y();
			}
		}
	}
}
