/*
 * Defines a primed-TNT entity that counts down from 80 and emits one particle per update while the
 * count is positive. At zero, when field_72995_K is false, it triggers a world explosion of size
 * 0, then places Blocks.field_150433_aE on qualifying spots within 15 blocks unless the entity's
 * own position holds a FlowingFluidBlock. func_70106_y is called at zero regardless of that flag.
 * initElements stores the built type in a static field that the constructors read, and
 * registerModels gives clients a renderer that draws BlockRegistry.snow_tnt, swelling and flashing
 * according to the countdown.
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
public class ExplodeSnowTNTEntity extends LuckytntmodModElements.ModElement {

	public static EntityType entity = null;

	public ExplodeSnowTNTEntity(LuckytntmodModElements instance) {
		super(instance, 69);
		// Registration on the mod event bus is what delivers ModelRegistryEvent to registerModels.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_snow_tnt").setRegistryName("primed_snow_tnt");
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends TNTEntity {

		/**
		 * Local countdown, read by func_184536_l and kept in step by func_184534_a; 80 means 80
		 * updates before the burst.
		 */
		public int field_70516_a = 80;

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
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02, (double) 0.2F, -Math.cos(d0) * 0.02);
			this.field_70516_a = 80;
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

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae())
				this.func_213317_d(this.func_213322_ci().func_72441_c(0, -0.04, 0));
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98));
			if (this.field_70122_E)
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7, -0.5, 0.7));
			if (field_70516_a > 0) {
				field_70516_a--;
				this.func_70072_I();
				// One particle per positive count, half a block above the entity, on both sides.
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, (field_70163_u + 0.5), field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			if (field_70516_a == 0) {
				// Only the explosion and the snow placement are behind this flag, so on the other
				// side the entity is still removed at zero without changing blocks.
				if (!this.field_70170_p.field_72995_K) {
				// igniter, which is null when the entity comes from the type-only or packet
				// constructors, is passed as the explosion's source.
				this.field_70170_p.func_217385_a(igniter, field_70165_t, field_70163_u, field_70161_v, 0, Explosion.Mode.BREAK);
				if (!(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					// Cover exposed solid surfaces within a radius of 15 blocks with snow
					for (int offX = -15; offX < 16; offX++)
						for (int offY = 15; offY > -16; offY--)
							for (int offZ = -15; offZ < 16; offZ++) {
								// Only offsets inside a sphere of radius 15 are kept. For example,
								// (3, 4, 12) gives √169 = 13 and is kept, while (15, 15, 0) gives
								// about 21.2 and is skipped, so the 31×31×31 cube's corners are
								// never touched. Because y is scanned from the top down and each
								// test reads only the spot and the spot below it, no test ever
								// sees a block placed earlier in the same pass.
								double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
								if (distance <= 15) {
									// A spot qualifies when its own top face fails func_224755_d
									// for UP while the block below passes it, it is not a
									// FlowingFluidBlock, its material is neither field_204868_h
									// nor field_203243_f, the material below is neither
									// field_151588_w nor field_151598_x, and its block's
									// func_149638_a() is under 100.
									if (!field_70170_p
											.func_180495_p(new BlockPos((field_70165_t + offX), (field_70163_u + offY), (field_70161_v + offZ)))
											.func_224755_d(field_70170_p,
													new BlockPos((field_70165_t + offX), (field_70163_u + offY), (field_70161_v + offZ)), Direction.UP)
											&& field_70170_p.func_180495_p(
													new BlockPos((field_70165_t + offX), (field_70163_u + offY - 1), (field_70161_v + offZ)))
													.func_224755_d(field_70170_p, new BlockPos((field_70165_t + offX), (field_70163_u + offY - 1),
															(field_70161_v + offZ)), Direction.UP)
											&& !(field_70170_p.func_180495_p(new BlockPos((field_70165_t + offX), (field_70163_u + offY),
													(field_70161_v + offZ))).func_177230_c() instanceof FlowingFluidBlock)
											&& (field_70170_p.func_180495_p(
													new BlockPos((field_70165_t + offX), (field_70163_u + offY), (field_70161_v + offZ)))
													.func_185904_a() != Material.field_204868_h
													&& field_70170_p
															.func_180495_p(new BlockPos((field_70165_t + offX), (field_70163_u + offY),
																	(field_70161_v + offZ)))
															.func_185904_a() != Material.field_203243_f)
											&& (field_70170_p.func_180495_p(new BlockPos((field_70165_t + offX), (field_70163_u + offY - 1),
													(field_70161_v + offZ))).func_185904_a() != Material.field_151588_w
													&& field_70170_p
															.func_180495_p(new BlockPos((field_70165_t + offX),
																	(field_70163_u + offY - 1), (field_70161_v + offZ)))
															.func_185904_a() != Material.field_151598_x)
											&& field_70170_p.func_180495_p(new BlockPos((field_70165_t + offX), (field_70163_u + offY),
													(field_70161_v + offZ))).func_177230_c().func_149638_a() < 100) {
										field_70170_p.func_180501_a(
												new BlockPos((field_70165_t + offX), (field_70163_u + offY), (field_70161_v + offZ)),
												Blocks.field_150433_aE.func_176223_P(), 3);
									}
								}
							}
				}
				}
				// Reached on the same update that brings the count to 0.
				this.func_70106_y();
			}
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new TNTRenderer(renderManager) {
			@Override
			public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
				BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
				GlStateManager.pushMatrix();
				GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
				// t = count - partialTicks + 1; the swelling is limited to t below 10, reaching a
				// scale of 1.3 as t nears 0.
				if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
					float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
					f = f < 0.0F ? 0.0F : (f > 1.0F ? 1.0F : f);
					f = f * f;
					f = f * f;
					float f1 = 1.0F + f * 0.3F;
					GlStateManager.scalef(f1, f1, f1);
				}
				// Overlay alpha is (1 - t/100) * 0.8. For example, count 50 with partialTicks 0
				// gives t 51 and alpha 0.392; counts above 99 make it negative.
				float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
				this.func_180548_c(entity);
				GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
				GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
				blockrendererdispatcher.func_175016_a(BlockRegistry.snow_tnt.func_176223_P(), entity.func_70013_c());
				GlStateManager.translatef(0.0F, 0.0F, 1.0F);
				// With field_188301_f set, the block is drawn a second time through the texture
				// combine from func_188298_c, and func_177067_a below is skipped.
				if (this.field_188301_f) {
					GlStateManager.enableColorMaterial();
					GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
					blockrendererdispatcher.func_175016_a(BlockRegistry.snow_tnt.func_176223_P(), 1.0F);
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
					blockrendererdispatcher.func_175016_a(BlockRegistry.snow_tnt.func_176223_P(), 1.0F);
					GlStateManager.polygonOffset(0.0F, 0.0F);
					GlStateManager.disablePolygonOffset();
					GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
					GlStateManager.disableBlend();
					GlStateManager.enableLighting();
					GlStateManager.enableTexture();
				}

				// Pairs with pushMatrix, so the translate, scale and rotate apply only to this
				// entity's drawing.
				GlStateManager.popMatrix();

				if (!this.field_188301_f) {
					super.func_177067_a(entity, x, y, z);
				}
			}

			@Override
			protected ResourceLocation func_110775_a(TNTEntity entity) {
				return AtlasTexture.field_110575_b;
			}
		});
	}
}
