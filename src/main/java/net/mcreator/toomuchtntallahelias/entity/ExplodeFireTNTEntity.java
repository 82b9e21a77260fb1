/*
 * Registers a 1 by 1 primed-TNT entity type and its client renderer, and defines an entity that
 * counts down 80 ticks and then bursts into fire. initElements stores the type in the static
 * entity field, which the registry supplier and the CustomEntity constructors read, so it must run
 * first. The renderer reads the count through func_184536_l to enlarge and blink the fire_tnt
 * block. At zero the entity runs a size-0 explosion, places fire within radius 15 unless it sits
 * in a fluid block, and calls func_70106_y.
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
public class ExplodeFireTNTEntity extends LuckytntmodModElements.ModElement {

	/**
	 * Null until initElements runs. The packet constructor and the supplier added to
	 * elements.entities read it when they are called.
	 */
	public static EntityType entity = null;

	public ExplodeFireTNTEntity(LuckytntmodModElements instance) {
		super(instance, 69);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same settings as a plain primed TNT type: tracking range 80, update interval 3, the
		// packet constructor as the client factory and a 1 by 1 size. The id is "primed_fire_tnt".
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_fire_tnt").setRegistryName("primed_fire_tnt");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Enlarges only while count - partialTicks + 1 is below 10. At count 2 and
					// partialTicks 0 the value is 3, so f is 0.7, f to the fourth power is 0.2401
					// and the scale is about 1.072.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// Alpha rises as the count falls. Count 80 gives (1 - 81/100) * 0.8 = 0.152,
					// and count 0 gives 0.792.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockRenderer.func_175016_a(BlockRegistry.fire_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// Integer division makes the overlay appear at counts 0–4, 10–14 and so on,
					// blinking every 5 ticks, unless field_188301_f selects the solid-colour pass.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockRenderer.func_175016_a(BlockRegistry.fire_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// Untextured, unlit, blended white at alpha f2, pulled forward by polygon
						// offset. Each state is reset after the draw.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockRenderer.func_175016_a(BlockRegistry.fire_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					// Popped before func_177067_a, so that call does not inherit the scale or
					// translation.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						func_177067_a(entity, x, y, z);
					}

				}

				// Returns the AtlasTexture field to match the block model drawn above.
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {

		/**
		 * This class's own countdown, 80 ticks by default. func_184536_l returns it, so the tick
		 * logic and the renderer both use this value.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;

		/**
		 * Built by the client factory. Only the static type is used; the packet is not.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Random angle d0 in [0, 2π) sets a 0.02 horizontal push plus 0.2 upward. For example, d0
		 * = π gives about (0, 0.2, 0.02).
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 80;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * NetworkHooks' spawn packet sends client creation through the custom factory.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		public int func_184536_l() {
			return this.field_70516_a;
		}

		/**
		 * Keeps field_70516_a equal to whatever value is passed to the parent, so later ticks and
		 * the renderer count from it.
		 */
		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		/**
		 * Movement each tick: minus 0.04 vertical unless func_189652_ae, then move, then scale by
		 * 0.98, then (0.7, -0.5, 0.7) while field_70122_E is set.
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
				// Five particles per tick, on whichever side the tick runs, half a block up. One
				// rises at 0.2. Four rise at 0.15 and drift 0.05 toward each x/z diagonal.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, 0, 0.2, 0);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, 0.05, 0.15, 0.05);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, -0.05, 0.15, -0.05);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, 0.05, 0.15, -0.05);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5, this.field_70161_v, -0.05, 0.15, 0.05);
			}

			// There is no ServerWorld check, so this branch runs on any side once the count is 0.
			// The explosion takes the igniter as its source, size 0 and Explosion.Mode.BREAK.
			// func_77278_a is called before func_77279_a(false).
			if (this.field_70516_a == 0) {
				Explosion explosion = new Explosion(this.field_70170_p, this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0,
						false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// sets fire on top of solid ground within a radius of 15, unless the TNT sits in a fluid
				if (this.field_70170_p
						.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock == false) {
					// Scans offsets -15 to 15 on each axis, 31³ = 29,791 positions, with y going
					// from 15 down to -15. Only positions at distance 15 or less count: (15, 0, 0)
					// is in, and (11, 11, 0) at about 15.56 is out.
					for (int index0 = -15; index0 < 16; index0++) {
						for (int index1 = 15; index1 > -16; index1--) {
							for (int index2 = -15; index2 < 16; index2++) {
								if (Math.sqrt((index0 * index0) + (index1 * index1) + (index2 * index2)) <= 15) {
									// A position gets fire only if all of these hold: its own
									// block fails func_224755_d on the up face, the block below
									// passes it, it is not a FlowingFluidBlock, its material is
									// neither Material.field_204868_h nor Material.field_203243_f,
									// and its func_149638_a value is below 100.
									if (!(this.field_70170_p
											.func_180495_p(new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1, this.field_70161_v + index2))
											.func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1, this.field_70161_v + index2),
													Direction.UP))
											&& (this.field_70170_p
													.func_180495_p(new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1 - 1, this.field_70161_v + index2))
													.func_224755_d(this.field_70170_p,
															new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1 - 1, this.field_70161_v + index2),
															Direction.UP))
											&& (!(this.field_70170_p
													.func_180495_p(
															new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1, this.field_70161_v + index2))
													.func_177230_c() instanceof FlowingFluidBlock)
													&& (this.field_70170_p
															.func_180495_p(
																	new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1, this.field_70161_v + index2))
															.func_185904_a() != Material.field_204868_h
															&& (this.field_70170_p
																	.func_180495_p(new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1,
																			this.field_70161_v + index2))
																	.func_185904_a() != Material.field_203243_f
																	&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index0,
																			this.field_70163_u + index1, this.field_70161_v + index2)).func_177230_c()
																			.func_149638_a() < 100)))) {
										this.field_70170_p.func_180501_a(
												new BlockPos(this.field_70165_t + index0, this.field_70163_u + index1, this.field_70161_v + index2),
												Blocks.field_150480_ab.func_176223_P(), 3);
									}
								}
							}
						}
					}
				}
				// Reached whether or not the fire pass ran, so the entity ends either way on the
				// tick the count hits 0.
				this.func_70106_y();
			}

		}

	}

}
