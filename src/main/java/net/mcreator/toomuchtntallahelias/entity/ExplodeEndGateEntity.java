/*
 * Registers a primed-block entity type with a client renderer that draws it as
 * BlockRegistry.end_gate. When it detonates, it spawns EndermanEntity instances overhead and lifts
 * a sphere of blocks 60 blocks higher. initElements stores the built EntityType in the static
 * field entity, and every CustomEntity constructor passes that field on, so initElements has to
 * run before any instance is made. The renderer and the tick share one countdown: func_70071_h_
 * lowers field_70516_a once per call, and the renderer reads it through func_184536_l to swell and
 * flash the block. The detonation work runs only where field_72995_K is false, and it ends with
 * the entity removing itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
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
public class ExplodeEndGateEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet and position constructors read it while
	 * constructing, so instances built before that would get a null type.
	 */
	public static EntityType entity = null;
	public ExplodeEndGateEntity(LuckytntmodModElements instance) {
		super(instance, 27);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new binds to the (EntityType, World) constructor as the main factory and
		// to the (SpawnEntity, World) constructor as the client factory. Both reach the same super
		// call with the static entity, and the hitbox is 1 by 1.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f).func_206830_a("primed_end_gate")
				.setRegistryName("primed_end_gate");
		// The supplier reads the static field when it is called, not when it is added, so it
		// yields the type assigned just above.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swell in the last ticks: with t = countdown - partialTicks + 1, any t below
					// 10 scales the block by 1 + 0.3 * (1 - t/10)^4. Example: countdown 5 and
					// partialTicks 0 give t = 6, (0.4)^4 = 0.0256 and size ≈ 1.008; countdown 0
					// gives t = 1 and size ≈ 1.197.
					float size = 1.0f;
					if (((float) entity.func_184536_l() - partialTicks + 1.0F) < 10.0F) {
						float f1 = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
						f1 = f1 * f1;
						f1 = f1 * f1;
						size = 1.0F + f1 * 0.3F;
						GlStateManager.scalef(size, size, size);
					}
					// Flash alpha is (1 - t/100) * 0.8, with t as above. Starting from 140 it is
					// zero or negative while the countdown is 99 or more. Example: countdown 80
					// gives 0.152 and countdown 0 gives 0.792.
					float l = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// The main draw passes entity.func_70013_c() as its second argument, while
					// both overlay draws below pass a fixed 1.0.
					blockrendererdispatcher.func_175016_a(BlockRegistry.end_gate.func_176223_P(), entity.func_70013_c());
					// This z shift comes after the main block draw, so only the two overlay draws
					// use the shifted origin.
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When field_188301_f is set, the block is drawn again through the
					// texture-combine setup from func_188298_c. The flash is skipped, and so is
					// func_177067_a after popMatrix.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.end_gate.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, l);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.end_gate.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					// Matches the pushMatrix above, so the scale, rotate and translates do not
					// leak into later rendering.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						// Runs after popMatrix, so it works in the unmodified x, y, z frame.
						this.func_177067_a(entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// Uses the block atlas because what is drawn is a block state.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * Keeps its countdown in its own field_70516_a. func_184536_l and func_184534_a are overridden
	 * to read and write it, so the renderer, the tick and callers of the setter all see one value.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * The 140-tick start applies on every construction path, including the client one, which
		 * ignores the packet.
		 */
		public int field_70516_a = 140;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Spawn constructor: d0 is a random angle in [0, 2π), giving a horizontal speed of 0.02 in
		 * that direction plus 0.2 upward. Example: d0 = π/2 gives about (-0.02, 0.2, 0). The
		 * previous-position fields are set to the spawn point so the first frame starts in place.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 140;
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
			// Also passes the value to the parent, so both countdowns agree after an explicit set.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Motion per tick: subtract 0.04 from vertical speed unless func_189652_ae is true,
			// move, then damp by 0.98. When field_70122_E is set, horizontal speed is also scaled
			// by 0.7 and vertical speed is reversed and halved.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// Counts down only while positive, so the value stops at 0; starting from 140 it
			// reaches 0 on the 140th call.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				field_70170_p.func_195594_a(ParticleTypes.field_197624_q, this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				// Makes 80 spawns, each 60 blocks above the entity, with x and z offsets of
				// random*15 - random*15: a value in (-15, 15) that clusters near 0.
				for (int i0 = 0; i0 < 80; i0++) {
					Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, this.field_70170_p);
					entityToSpawn.func_70107_b(this.field_70165_t + Math.random() * 15 - Math.random() * 15, (this.field_70163_u + 60), this.field_70161_v + Math.random() * 15 - Math.random() * 15);
					field_70170_p.func_217376_c(entityToSpawn);
				}

				field_70170_p.func_72877_b(18000);

				field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u + 100, this.field_70161_v), SoundEvents.field_193782_bq, SoundCategory.HOSTILE, 0.25F, 1);
				// A strength-0.0 explosion attributed to igniter, which may be null.
				this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, Explosion.Mode.BREAK);
				if (!field_70170_p.func_201670_d()) {
					// Clear blocks within a radius of 30 and rebuild them 60 blocks higher
					for (int i0 = -30; i0 < 31; i0++)
						for (int i1 = -20; i1 < 21; i1++)
							for (int i2 = -30; i2 < 31; i2++) {
								// i1 spans only -20..20 while i0 and i2 span -30..30, so the
								// region is the radius-30 sphere with its top and bottom cut off
								// at 20; (0, 25, 0) is never visited.
								double distance = Math.sqrt(i0 * i0 + i1 * i1 + i2 * i2);
								if (distance <= 30) {
									// Moves a block only if its material is not field_151579_a and
									// its block's func_149638_a is below 200. Any other block
									// stays put and is not cleared.
									if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2)).func_185904_a() != Material.field_151579_a && this.field_70170_p
											.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2)).func_177230_c().func_149638_a() < 200) {
										// Chooses what goes 60 up. A source with material
										// field_151575_d or field_151584_j gets field_150343_Z if
										// the target's func_149638_a is below 200. Any other
										// source gets field_150377_bs, unless it is a
										// FlowingFluidBlock or the target's value is 200 or more;
										// in those cases nothing is placed above.
										if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2)).func_185904_a() != Material.field_151575_d && this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2)).func_185904_a() != Material.field_151584_j) || !(this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2)).func_177230_c()
												.func_149638_a() < 200)) {
											if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2))
													.func_177230_c() instanceof FlowingFluidBlock) && this.field_70170_p
													.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2)).func_177230_c()
													.func_149638_a() < 200)
												field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2),
														Blocks.field_150377_bs.func_176223_P(), 3);
										} else {
											field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2),
													Blocks.field_150343_Z.func_176223_P(), 3);
										}
										// Clears the source only after its state was read for the
										// choice above; reading it afterwards would see
										// field_150350_a.
										field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1, this.field_70161_v + i2),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
									// i1 is the middle loop and increases, so when the cell one
									// below this target is in range it has already been rebuilt,
									// and this check sees its new block. Each matching empty cell
									// gets field_185766_cS with a 5% chance.
									if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2)).func_185904_a() == Material.field_151579_a
											&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 59.0D, this.field_70161_v + i2)).func_177230_c() == Blocks.field_150377_bs) {
										if (Math.random() < 0.05F) {
											field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + i0, this.field_70163_u + i1 + 60.0D, this.field_70161_v + i2),
													Blocks.field_185766_cS.func_176223_P(), 3);
										}
									}
								}
							}
				}
				// Removal comes last, after all spawning and block changes in this call.
				this.func_70106_y();
			}
		}
	}
}
