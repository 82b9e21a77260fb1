/*
 * Registers a primed entity that rises, smokes for 40 ticks, and then, on the logical server only,
 * fires a zero-size explosion. It then scatters 50 randomly chosen house-spawning entities and
 * flings nearby TNTEntity instances. Registration follows the same order as the other elements:
 * the constructor subscribes registerModels on the mod event bus, and initElements builds the
 * "primed_city_firework" type. The renderer reads the countdown through func_184536_l to swell and
 * flash the city_firework block model.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class ExplodeCityFireworkEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;

	public ExplodeCityFireworkEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_city_firework").setRegistryName("primed_city_firework");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					// Customized rendering code
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// Same render path as the chunk TNT renderer, but this draws
					// BlockRegistry.city_firework in each of the three model draws.
					blockrendererdispatcher.func_175016_a(BlockRegistry.city_firework.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.city_firework.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0f, -3.0f);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.city_firework.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0f, 0.0f);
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

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		public int field_70516_a = 40;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Unlike the chunk TNT, this constructor adds no lightning. It gives the same 0.02 random
		 * sideways push and 0.2 lift.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 40;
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
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				// Adds 0.05 upward instead of gravity. With the 0.98 damping, vertical speed
				// approaches 0.049 / 0.02 = 2.45 per tick.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.05D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				// One particle per tick, half a block above the entity.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v,
						0.0D, 0.0D, 0.0D);
			}
			// On a client copy, the countdown stops at 0 and stays there, because the decrement
			// above needs a positive value and this branch needs the server side.
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_201672_e().func_217385_a(this, this.field_70165_t, this.field_70163_u,
						this.field_70161_v, 0.0F, Explosion.Mode.BREAK);
				{
					// Scatter randomly chosen house-spawning entities around the explosion
					for (int index0 = 0; index0 < 50; index0++) {
						Entity tnt = null;
						// Each of 0 to 3 comes up 1/4 of the time. The result is never outside
						// 0–3, so tnt is always assigned.
						int random = (int) (Math.random() * 4);
						switch (random) {
						case 0:
							tnt = new SpawnCobbleStoneHouseEntity.CustomEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, igniter);
							break;
						case 1:
							tnt = new SpawnWoodHouseEntity.CustomEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, igniter);
							break;
						case 2:
							tnt = new SpawnBrickHouseEntity.CustomEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, igniter);
							break;
						case 3:
							tnt = new SpawnMankindsMarkEntity.CustomEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, igniter);
							break;
						}
						// Each axis offset is the difference of two uniform values in [0, 2), so
						// it falls within (-2, 2) and clusters near zero. The y offset is shifted
						// down by 2, so it falls within (-4, 0). This overwrites the position the
						// constructor was given.
						tnt.func_70107_b(this.field_70165_t + (double) (Math.random() * 2) - (double) (Math.random() * 2),
								this.field_70163_u + (double) (Math.random() * 2) - (double) (Math.random() * 2) - 2,
								this.field_70161_v + (double) (Math.random() * 2) - (double) (Math.random() * 2));
						this.field_70170_p.func_217376_c(tnt);
					}
				}
				// Collects entities in a 16-block box centred on the firework.
				List<Entity> entityList = this.field_70170_p.func_72839_b(this,
						new AxisAlignedBB(this.field_70165_t - 8D, this.field_70163_u - 8D, this.field_70161_v - 8D, this.field_70165_t + 8D,
								this.field_70163_u + 8D, this.field_70161_v + 8D));
				for (int index1 = 0; index1 < entityList.size(); index1++) {
					Entity localEntity = entityList.get(index1);
					if (localEntity instanceof TNTEntity) {
						double x = localEntity.field_70165_t - this.field_70165_t;
						// The two +1 terms add up to a 2-block lift. For example, a TNT 3 blocks
						// east and 1 below gets velocity (3, 1, 0).
						double y = localEntity.field_70163_u + 1D - this.field_70163_u + 1D;
						double z = localEntity.field_70161_v - this.field_70161_v;
						// Replaces the velocity rather than adding to it, and the push grows with
						// distance: a TNT 8 blocks away moves 8 blocks per tick.
						localEntity.func_213317_d(new Vec3d(x, y, z));
					}
				}
				// Runs after the spawns and flings in the same tick, so each detonation happens
				// once.
				this.func_70106_y();
			}
		}
	}
}
