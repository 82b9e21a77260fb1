/*
 * Registers a 1×1 TNT-style entity type named "primed_supernova", a client renderer that draws
 * BlockRegistry.supernova in its place, and the entity itself. The constructor subscribes this
 * element to the mod event bus so registerModels is called, and initElements builds the type into
 * the static entity field that every CustomEntity constructor passes on. Each tick the entity
 * moves, counts field_70516_a down from 300 and emits particle rings. When the count reaches zero
 * while field_72995_K is false, it explodes with strength 0, clears a sphere of radius 150 and
 * removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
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
public class SolarDisasterEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs, and the CustomEntity constructors pass it to the superclass,
	 * so initElements must run before any entity is built.
	 */
	public static EntityType entity = null;

	public SolarDisasterEntity(LuckytntmodModElements instance) {
		super(instance, 20);
		// Without this registration the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory is the packet constructor, which ignores the packet and builds a
		// default entity from the static type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_supernova").setRegistryName("primed_supernova"));
		elements.entities.add(() -> entity);

	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
						float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);

					// Enlarges the model over the last ten ticks of the count. With count 5 and
					// partialTicks 0.5 the sum is 5.5, so f is 0.45, its fourth power is 0.041 and
					// the scale is 1.012. With count 0 and partialTicks 0, f is 0.9 and the scale
					// is 1.197.
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// Alpha of the white overlay, which shrinks as the count grows: count 20 with
					// partialTicks 0 gives (1 − 0.21) × 0.8 = 0.632.
					float f2 = (1.0F - (((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F)) * 0.8F;

					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.supernova.func_176223_P(),
							entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.supernova.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// Blends an untextured, unlit white copy over the block with alpha f2. The
						// negative polygon offset keeps it from fighting the block's own faces,
						// and every changed state is reset afterwards.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA,
								GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.supernova.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					// Pops the matrix pushed at the start, so the scale and translations don't
					// carry into later draws.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						func_177067_a(entity, x, y, z);
					}

				}

				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * The class's own countdown: it starts at 300, is returned by func_184536_l, is set
		 * together with the superclass value by func_184534_a and is decremented by the tick.
		 */
		public int field_70516_a = 300;
		public @Nullable LivingEntity igniter;
		public double toRad = Math.PI / 180;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * d0 is a random angle in [0, 2π), giving a horizontal push of 0.02 in that direction plus
		 * 0.2 upward. The lightning bolt is added only on a ServerWorld, at field_70165_t/u/v as
		 * set by func_70107_b.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
			this.func_213293_j(-Math.sin(d0) * 0.02D, 0.20000000298023224D, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 300;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
			if (!(this.field_70170_p instanceof net.minecraft.world.server.ServerWorld))
				;
			else
				((ServerWorld) this.field_70170_p).func_217468_a(new LightningBoltEntity(this.field_70170_p,
						this.field_70165_t, this.field_70163_u, this.field_70161_v, false));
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

		@Override
		public void func_70071_h_() {
			// Adds −0.04 to y unless func_189652_ae() is true, moves, then scales the velocity by
			// 0.98, and by (0.7, −0.5, 0.7) when field_70122_E is set. From spawn, a y velocity of
			// 0.2 becomes 0.16 and then 0.1568.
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
				func_70072_I();
				// three rings of particles of radius 3, one in each plane
				double degree = 0;
				// Covers 0 to 355.5 degrees in steps of 4.5, which is 80 angles and so 240
				// particles per tick.
				while (degree < 360) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
							this.field_70165_t + 3 * Math.cos(degree * (toRad)), this.field_70163_u + 0.5,
							this.field_70161_v + 3 * Math.sin(degree * (toRad)), 0, 0, 0);
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
							this.field_70165_t + 3 * Math.cos(degree * (toRad)),
							this.field_70163_u + 0.5 + 3 * Math.sin(degree * (toRad)), this.field_70161_v, 0, 0, 0);
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t,
							this.field_70163_u + 0.5 + 3 * Math.cos(degree * (toRad)),
							this.field_70161_v + 3 * Math.sin(degree * (toRad)), 0, 0, 0);
					degree += 4.5;
				}
			}
			// Checked after the decrement, so a count of 1 fires on the same tick it reaches 0.
			// The Explosion does no damage itself at strength 0, but it is handed to each cleared
			// block's func_180652_a.
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				Explosion _explosion = this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, (float) 0, Explosion.Mode.BREAK);
				// remove every block within radius 150 whose blast resistance is below 200
				for (int i = -150; i < 151; i++) {
					for (int j = -150; j < 151; j++) {
						for (int k = -150; k < 151; k++) {
							double distance = Math.sqrt((i * i) + (j * j) + (k * k));
							if (distance <= 150) {
								if (this.field_70170_p.func_180495_p(
										new BlockPos(this.field_70165_t + i, this.field_70163_u + j,
												this.field_70161_v + k))
										.func_177230_c()
										.func_149638_a() < 200) {
									{
										Block _blk = this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + i,
														this.field_70163_u + j, this.field_70161_v + k))
												.func_177230_c();
										BlockPos _pos = new BlockPos(this.field_70165_t + i,
												this.field_70163_u + j, this.field_70161_v + k);
										_blk.func_180652_a(this.field_70170_p, _pos, _explosion);
									}
									// Writes the default state of Blocks.field_150350_a with flag
									// 3, after the block's callback has run.
									this.field_70170_p.func_180501_a(
											new BlockPos(this.field_70165_t + i, this.field_70163_u + j,
													this.field_70161_v + k),
											Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
				}
				this.func_70106_y();
			}
		}
	}
}
