/*
 * Registers a primed drilling TNT entity that counts down an 80-tick fuse and then triggers a
 * zero-power explosion. Unless it sits in a fluid block, it also bores a vertical shaft from 90
 * blocks below to 9 above its position, then removes itself. initElements builds the EntityType
 * into the static field that every CustomEntity constructor reads. On the client, registerModels
 * installs a TNTRenderer subclass that draws the drilling_tnt block with swelling and flashing
 * effects. CustomEntity keeps its own fuse counter, which func_184536_l returns and func_184534_a
 * sets, so the renderer and the tick logic share the same countdown.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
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
public class EXPLODEDRILLINGTNTEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;

	public EXPLODEDRILLINGTNTEntity(LuckytntmodModElements instance) {
		super(instance, 26);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_drilling_tnt").setRegistryName("primed_drilling_tnt"));
		// The supplier is read later by the elements registry, so it sees the EntityType built
		// just above.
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
					// In the last 10 ticks of the fuse the block swells. f1 rises toward 1 as the
					// fuse runs out, is raised to the fourth power, and scales the block up to at
					// most 1.3. For example, fuse 5 with partialTicks 0 gives f1 = 1 - 6/10 = 0.4,
					// then 0.4^4 = 0.0256, for a scale of about 1.008.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f1 = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
						f1 *= f1;
						f1 *= f1;
						float f2 = 1.0F + f1 * 0.3F;
						GlStateManager.scalef(f2, f2, f2);
					}
					// f3 is the alpha of the white overlay. With fuse 80 and partialTicks 0 it is
					// (1 - 81/100) * 0.8 = 0.152, and it rises toward 0.8 as the fuse falls.
					float f3 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// Draws the drilling_tnt block state instead of vanilla TNT, at the entity's
					// brightness.
					blockrendererdispatcher.func_175016_a(BlockRegistry.drilling_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.drilling_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f3);
						// The negative polygon offset pulls the overlay toward the camera so it is
						// not hidden inside the block drawn at the same spot. Every state changed
						// in this branch is reset afterwards.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.drilling_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						func_177067_a(entity, x, y, z);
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
		 * The entity's own fuse counter, starting at 80 ticks. func_184536_l returns this field,
		 * so the renderer's swell and flash timing follow it.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity,world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @javax.annotation.Nullable LivingEntity igniter) {
			this(entity,worldIn);
			func_70107_b(x, y, z);
			// A random angle in [0, 2π) gives a 0.02 horizontal push in a random direction, plus
			// 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			field_70516_a = 80;
			// The previous-position fields are set to the spawn point so the first frame does not
			// interpolate from elsewhere.
			field_70169_q = x;
			field_70167_r = y;
			field_70166_s = z;
			this.igniter = igniter;
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory and the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			super.func_184534_a(fuseIn);
			// The value goes to the parent and to the own counter, so the parent's and this
			// class's fuse values stay in step.
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				// Applies 0.04 of gravity per tick unless gravity is disabled, then moves the
				// entity, then applies 0.98 drag.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}


			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// On the ground, horizontal speed is cut to 70% and vertical speed is reversed at
				// half, so -0.2 becomes 0.1.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// While the fuse is positive it is decremented, and five particles are spawned above
			// the block, one central and four at the corners, each drifting down at 0.1.
			if (field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t, field_70163_u+1.4F, field_70161_v, 0.0D, -0.10000000149011612D, 0.0D);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t+0.5F, field_70163_u+1.2F, field_70161_v+0.5F, 0.0D, -0.10000000149011612D, 0.0D);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t-0.5F, field_70163_u+1.2F, field_70161_v-0.5F, 0.0D, -0.10000000149011612D, 0.0D);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t+0.5F, field_70163_u+1.2F, field_70161_v-0.5F, 0.0D, -0.10000000149011612D, 0.0D);
				field_70170_p.func_195594_a(ParticleTypes.field_197601_L, field_70165_t-0.5F, field_70163_u+1.2F, field_70161_v+0.5F, 0.0D, -0.10000000149011612D, 0.0D);
			}
			// Fires on the tick the fuse reaches 0, and the entity is removed in the same branch,
			// so this runs once. The zero-power explosion goes through both phases and is then
			// reused as the context for each broken block's callback.
			if (field_70516_a == 0) {
				Explosion explosion = new Explosion(field_70170_p, this, field_70165_t, field_70163_u,
				field_70161_v, 0, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Drill a shaft downwards unless the TNT sits in a fluid
				if (!field_70170_p.field_72995_K && field_70170_p
						.func_180495_p(
								new BlockPos(field_70165_t, field_70163_u, field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock == false) {
					// Offsets run from -4 to 3 horizontally and from -90 to 9 vertically. Only
					// horizontal distances below 4 pass, so offset -4 never does, and each layer
					// has 45 columns. A full shaft therefore covers up to 4500 blocks.
					for (int index0 = -4; index0 < +4; index0++) {
						for (int index1 = -90; index1 < +10; index1++) {
							for (int index2 = -4; index2 < +4; index2++) {
								double distance = Math.sqrt(index0 * index0 + index2 * index2);
								// Blocks whose func_149638_a value is 100 or more are left in
								// place. Other blocks get their callback, then are set to air with
								// flag 3.
								if (distance < 4
										&& field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + index0,
												this.field_70163_u + index1, this.field_70161_v + index2))
												.func_177230_c().func_149638_a() < 100) {
									Block blockAt = (field_70170_p.func_180495_p(new BlockPos(
											this.field_70165_t + index0, this.field_70163_u + index1,
											this.field_70161_v + index2)).func_177230_c());
									blockAt.func_180652_a(field_70170_p,
											new BlockPos(field_70165_t + index0, field_70163_u + index1,
													field_70161_v + index2),explosion);
									field_70170_p.func_180501_a(new BlockPos(field_70165_t + index0,
											field_70163_u + index1, field_70161_v + index2),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				// Removal right after the explosion keeps the fuse at 0 from firing again on a
				// later tick.
				func_70106_y();
			}

		}

	}
}
