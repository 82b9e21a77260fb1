/*
 * Registers a primed-explosive entity type and its client renderer, and defines the entity, which
 * counts down a 240-tick fuse and then detonates. initElements builds the EntityType into the
 * static field entity, and both CustomEntity constructors that take no type read that field, so it
 * must be set before any such entity is created. Each tick the entity falls, bounces and emits
 * dark dust on the server. At zero it damages and pushes nearby entities, carves a cavity, spawns
 * a wither, turns a radius-75 sphere into Blocks.field_150425_aM with occasional wither skeletons,
 * and then removes itself.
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.boss.WitherEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class ExplodeWitherStormEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;
	/**
	 * Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
	 */
	public ExplodeWitherStormEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 1 by 1, and the tracking range is 80 with an update interval of 3. The
		// client factory routes spawn packets to the FMLPlayMessages constructor, which reuses
		// this same static type.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_wither_storm")
				.setRegistryName("primed_wither_storm");
		// The supplier reads the static field when it is called, so it returns whatever
		// initElements stored.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws the entity as the default state of BlockRegistry.wither_storm and adds the fuse
		// swell and the white flash.
		RenderingRegistry.registerEntityRenderingHandler(ExplodeWitherStormEntity.CustomEntity.class,
				renderManager -> new TNTRenderer(renderManager) {
					@Override
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
						BlockRendererDispatcher dispatcher = Minecraft.func_71410_x().func_175602_ab();
						GlStateManager.pushMatrix();
						GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);
						float f2;
						// Swell only in the last ten ticks. For example, with fuse 1 and
						// partialTicks 0, 1 - 2/10 = 0.8, and raising that to the fourth power
						// gives 0.4096, so the scale is 1 + 0.4096 * 0.3, about 1.12.
						if ((float)entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
							f2 = 1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
							f2 = MathHelper.func_76131_a(f2, 0.0F, 1.0F);
							f2 = f2 * f2;
							f2 = f2 * f2;
							float f3 = 1.0F + f2 * 0.3F;
							GlStateManager.scalef(f3, f3, f3);
						}

						// This is the flash alpha. With fuse 50 and partialTicks 0, (1 - 51/100) *
						// 0.8 = 0.392. No clamp is applied here.
						f2 = (1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
						this.func_180548_c(entity);
						GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
						GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
						dispatcher.func_175016_a(BlockRegistry.wither_storm.func_176223_P(), entity.func_70013_c());
						GlStateManager.translatef(0.0F, 0.0F, 1.0F);
						if (this.field_188301_f) {
							GlStateManager.enableColorMaterial();
							GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
							dispatcher.func_175016_a(BlockRegistry.wither_storm.func_176223_P(), 1.0F);
							GlStateManager.tearDownSolidRenderingTextureCombine();
							GlStateManager.disableColorMaterial();
						} else if (entity.func_184536_l() / 5 % 2 == 0) {
							GlStateManager.disableTexture();
							GlStateManager.disableLighting();
							GlStateManager.enableBlend();
							GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
							// The negative polygon offset draws the flash layer over the block
							// faces without depth fighting, and it is reset right afterwards.
							GlStateManager.polygonOffset(-3.0F, -3.0F);
							GlStateManager.enablePolygonOffset();
							dispatcher.func_175016_a(BlockRegistry.wither_storm.func_176223_P(), 1.0F);
							GlStateManager.polygonOffset(0.0F, 0.0F);
							GlStateManager.disablePolygonOffset();
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
							GlStateManager.disableBlend();
							GlStateManager.enableLighting();
							GlStateManager.enableTexture();
						}
						// The matrix is popped before func_177067_a so that the name rendering is
						// not scaled or rotated.
						GlStateManager.popMatrix();
						if (!this.field_188301_f) {
							this.func_177067_a(entity, x, y, z);
						}
					}
					@Override
					protected ResourceLocation func_110775_a(TNTEntity tntEntity) {
						// The block model is drawn from the block atlas, so that atlas is returned
						// as the texture.
						return AtlasTexture.field_110575_b;
					}
				});
	}

	/**
	 * Keeps its own fuse counter in field_70516_a and overrides the fuse getter and setter, so the
	 * renderer and the tick logic read the same value.
	 */
	public static class CustomEntity extends TNTEntity {
		public int field_70516_a = 240;
		/**
		 * This is the peak damage before distance and cover reductions are applied.
		 */
		public int baseDamage = 150;
		@Nullable
		public LivingEntity igniter;

		/**
		 * Used on the client when the spawn packet arrives; it depends on the static entity type
		 * already being registered.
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
			// Picks a random angle in [0, 2π) and gives a 0.02 horizontal kick in that direction
			// plus 0.2 upward. It also sets the previous-position fields so the first frame does
			// not interpolate from the origin.
			double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 240;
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
			return field_70516_a;
		}

		/**
		 * Updates the parent state and mirrors the value locally, because func_184536_l returns
		 * only the local field.
		 */
		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Applies 0.04 per tick of downward acceleration unless func_189652_ae is true.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			// On the ground, horizontal speed is cut to 70% and vertical speed is reversed at half
			// strength, which gives a small bounce.
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				// Particles are sent only from a ServerWorld: seven bursts of dark redstone dust
				// at heights 2 to 3.5 above the entity.
				if (field_70170_p instanceof ServerWorld) {
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 2.25, this.field_70161_v,
							20, 0.1D, 0.5D, 0.1D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 3, this.field_70161_v,
							20, 0.05D, 0.05D, 0.5D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 2.5, this.field_70161_v,
							20, 0.05D, 0.05D, 0.3D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 2, this.field_70161_v,
							20, 0.05D, 0.05D, 0.2D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 3.5, this.field_70161_v,
							40, 0.2D, 0.2D, 0.2D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 3.25, this.field_70161_v + 1,
							40, 0.15D, 0.15D, 0.15D, 0);
					((ServerWorld)field_70170_p).func_195598_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 1), this.field_70165_t, this.field_70163_u + 3.25, this.field_70161_v - 1,
							40, 0.15D, 0.15D, 0.15D, 0);

				}
			}
			// Detonates once the countdown reaches zero. The branch ends with func_70106_y, which
			// removes the entity.
			if (field_70516_a == 0) {
				// Built with power 0 and used mainly as the damage source and the context passed
				// to the blocks. Damage and block removal are handled by hand below.
				Explosion explosion = new Explosion(this.field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, 0, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Collects every other entity in a box extending 55 horizontally and 35 vertically
				// from the centre.
				List<Entity> entityList = field_70170_p.func_72839_b(this,
						new AxisAlignedBB(field_70165_t - 55, field_70163_u - 35, field_70161_v - 55, field_70165_t + 55, field_70163_u + 35, field_70161_v + 55));
				for (int i = 0; i < entityList.size(); ++i) {
					Entity localEntity = (Entity)entityList.get(i);
					double x = localEntity.field_70165_t - field_70165_t;
					// Both +1 offsets cancel, so y is the plain height difference. As a result,
					// magnitude and distance come out equal, and the added 0.1 keeps every
					// division below away from zero.
					double y = (localEntity.field_70163_u + 1) - (field_70163_u + 1);
					double z = localEntity.field_70161_v - field_70161_v;
					double magnitude = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.10000000149011612D;
					double distance = Math.sqrt(Math.abs(((field_70165_t - localEntity.field_70165_t)) * ((field_70165_t - localEntity.field_70165_t)) + ((field_70163_u - localEntity.field_70163_u)) * ((field_70163_u - localEntity.field_70163_u))
							+ ((field_70161_v - localEntity.field_70161_v)) * ((field_70161_v - localEntity.field_70161_v)))) + 0.10000000149011612D;
					// Damage falls off with distance. At a distance of 10, 150 / (10/5 + 1) = 50.
					double damageToDeal = Math.round(baseDamage / ((distance / 5) + 1));
					double reducer = 1;
					// Samples the line toward the entity at whole-block steps, and each sampled
					// block whose material is not Material.field_151579_a adds 2 to the divisor.
					// With two such blocks, reducer = 5, so 50 damage becomes 10.
					for (int j = 1; j < magnitude; j++) {
						if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + x * j / magnitude, field_70163_u + y * j / magnitude, field_70161_v + z * j / magnitude))
								.func_185904_a() != Material.field_151579_a) {
							reducer += 2;
						}
					}
					localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float)Math.abs(damageToDeal / reducer));
					if (localEntity instanceof PlayerEntity) {
						// Operator precedence makes this (!func_184812_l_ && !func_175149_v) ||
						// !field_75100_b, so the push happens when either side holds.
						if (!((PlayerEntity) localEntity).func_184812_l_() && !((PlayerEntity) localEntity).func_175149_v() || !((PlayerEntity) localEntity).field_71075_bZ.field_75100_b) {
							// Replaces the velocity with a unit direction away from the centre,
							// times 2 and divided by the cover reducer.
							localEntity.func_213317_d(new Vec3d((x / distance) * 2 / reducer, (y / distance) * 2/ reducer, (z / distance) * 2/ reducer));
						}
					}
					else {
						localEntity.func_213317_d(new Vec3d((x / distance) * 2/ reducer, (y / distance) * 2/ reducer, (z / distance) * 2/ reducer));
					}
				}
				// Beginning of block destruction code:
				if (!this.field_70170_p.func_201670_d() && !(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					// Visits a 51-block cube. It is skipped when func_201670_d is true or when the
					// centre block is a FlowingFluidBlock.
					for (int blockX = -25; blockX < 26; blockX++) {
						for (int blockY = -25; blockY < 26; blockY++) {
							for (int blockZ = -25; blockZ < 26; blockZ++) {
								// Builds a column height that shrinks with horizontal distance. At
								// the centre, 2500/150 - 1.5 is about 15.2, and the random term
								// lowers it to between 13.2 and 15.2. At (25, 0) it lies between
								// about -0.27 and 1.73.
								double functionResult = 2500 * (1 / (Math.pow(blockX, 2) + Math.pow(blockZ,  2) + 150)) -1.5 - (Math.random() * 2);
								// Only positive heights carve anything. Blocks with func_149638_a
								// of 200 or more are always left in place.
								if (Math.abs(blockY) <= Math.round(Math.abs(functionResult)) && functionResult > 0 &&
										this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_177230_c()
												.func_149638_a() < 200f) {
									Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_177230_c();
									// func_180652_a is called on the block before it is replaced
									// with air using flag 3.
									blockAt.func_180652_a(this.field_70170_p, new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ), explosion);
									this.field_70170_p.func_180501_a(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// Plays the sound at volume 3 and pitch 1 for all nearby players, since the player
				// passed in is null.
				field_70170_p.func_184133_a((PlayerEntity) null, new BlockPos(field_70165_t, field_70163_u, field_70161_v), SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 3, 1);
				if (!this.field_70170_p.field_72995_K) {
				// The wither is spawned 2 blocks above the centre, and only when field_72995_K is
				// false.
				Entity wither = new WitherEntity(EntityType.field_200760_az, field_70170_p);
				wither.func_70107_b(field_70165_t, field_70163_u + 2, field_70161_v);
				this.field_70170_p.func_217376_c(wither);
				// Turns the surrounding sphere into soul sand, occasionally spawning wither skeletons on top
				for (int blockX = -75; blockX < 76; blockX++) {
					// Y runs top-down, so the three positions above any block are visited before
					// that block is.
					for (int blockY = 75; blockY > -76; blockY--) {
						for (int blockZ = -75; blockZ < 76; blockZ++) {
							// Distances are Euclidean offsets, so only positions inside a
							// radius-75 ball are changed. About 3.4 million positions are visited.
							double distance=Math.sqrt(blockX*blockX+blockY*blockY+blockZ*blockZ);
							// Converts only non-air, non-FlowingFluidBlock blocks whose
							// func_149638_a is below 200.
							if ((distance <= 75 && this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_185904_a() != Material.field_151579_a) &&
									!(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_177230_c() instanceof FlowingFluidBlock) &&
									this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_177230_c().func_149638_a() < 200f) {
								Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ)).func_177230_c();
								blockAt.func_180652_a(this.field_70170_p, new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ), explosion);
								this.field_70170_p.func_175656_a(new BlockPos(field_70165_t + blockX, field_70163_u + blockY, field_70161_v + blockZ), Blocks.field_150425_aM.func_176223_P());
								// Each converted block has a 2.5% chance of spawning a skeleton,
								// but only where the three positions above it are air.
								if (Math.random() < 0.025f) {
									if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY + 1, field_70161_v + blockZ)).func_185904_a() == Material.field_151579_a &&
											this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY + 2, field_70161_v + blockZ)).func_185904_a() == Material.field_151579_a &&
											this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + blockX, field_70163_u + blockY + 3, field_70161_v + blockZ)).func_185904_a() == Material.field_151579_a) {
										// The skeleton is placed on top of the new block and
										// initialised with func_213386_a as MOB_SUMMONED before
										// being added to the world.
										Entity skeleton = new WitherSkeletonEntity(EntityType.field_200722_aA, field_70170_p);
										skeleton.func_70107_b(field_70165_t + blockX, field_70163_u + blockY + 1, field_70161_v + blockZ);
										((MobEntity) skeleton).func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(skeleton)), SpawnReason.MOB_SUMMONED, null, null);
										this.field_70170_p.func_217376_c(skeleton);
									}
								}
							}
						}
					}
				}
				}
				// Removing the entity here follows all the explosion work.
				this.func_70106_y();
			}
		}
	}
}
