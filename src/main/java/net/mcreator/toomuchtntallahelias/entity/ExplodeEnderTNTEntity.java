/*
 * Registers a primed ender_tnt entity whose countdown starts at 80, with a client renderer that
 * swells and flashes the ender_tnt block as the countdown runs down. When the countdown reaches 0,
 * the tick runs a size-0 Explosion. Then, unless the entity sits in a FlowingFluidBlock, it
 * overwrites the velocity of each entity returned for a 55-block box, pushing it away by an amount
 * that solid blocks in between reduce. initElements must run before any CustomEntity is built,
 * because every constructor reads the static entity. The detonation branch has no side check, so
 * it runs wherever the entity is ticked.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.FlowingFluidBlock;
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
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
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
public class ExplodeEnderTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Static type that every constructor passes to super; null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public ExplodeEnderTNTEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same factory wiring as the end gate entity, with one extra builder call, func_220320_c,
		// before the 1 by 1 size.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_ender_tnt")
				.setRegistryName("primed_ender_tnt");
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
					float size = 1.0f;
					if (((float) entity.func_184536_l() - partialTicks + 1.0F) < 10.0F) {
						float f1 = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f1 = MathHelper.func_76131_a(f1, 0.0F, 1.0F);
						f1 = f1 * f1;
						f1 = f1 * f1;
						size = 1.0F + f1 * 0.3F;
						GlStateManager.scalef(size, size, size);
					}
					// Flash alpha is (1 - t/100) * 0.8. With the 80-tick start it is positive from
					// the first tick: countdown 80 gives 0.152 and countdown 40 gives 0.472.
					float l = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.ender_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.ender_tnt.func_176223_P(), 1.0F);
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
						blockrendererdispatcher.func_175016_a(BlockRegistry.ender_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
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
	/**
	 * Holds its own countdown the same way as the end gate entity, starting at 80 ticks, and every
	 * construction path gets that start.
	 */
	public static class CustomEntity extends TNTEntity {
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The random angle d0 gives a 0.02 horizontal kick plus 0.2 upward. Previous position
		 * equals the spawn point, so interpolation starts in place.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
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
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// From 80 the countdown hits 0 on the 80th call. Each counting call also emits one
			// RedstoneParticleData (red 0.6, green 0, blue 0.9, scale 1) one block above the
			// entity.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				field_70170_p.func_195594_a(new RedstoneParticleData(0.6f, 0, 0.9f, 1), this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			// There is no field_72995_K check here, so this branch runs on whichever side ticks
			// the entity at 0.
			if (this.field_70516_a == 0) {
				// Size 0.0 with this entity as the source. The Explosion is driven by two calls,
				// func_77278_a and then func_77279_a(false), in that order.
				Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// The push is skipped entirely when the block at the entity's own position is a
				// FlowingFluidBlock, but removal below still happens.
				if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
					// Push nearby entities away; each solid block on the way weakens the push
					List<Entity> entityList = field_70170_p
							.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 55, this.field_70163_u - 55, this.field_70161_v - 55, this.field_70165_t + 55, this.field_70163_u + 55, this.field_70161_v + 55));
					// The query box is a 110-block cube centred on the entity, so along the axes
					// it reaches 55 blocks and at the corners about 95.
					for (int i = 0; i < entityList.size(); i++) {
						Entity localEntity = entityList.get(i);
						double x = localEntity.field_70165_t - this.field_70165_t;
						// Both heights are taken one block up, so this is the height difference.
						// Example: same height gives y = 0.
						double y = localEntity.field_70163_u + 1.0 - (this.field_70163_u + 1.0);
						double z = localEntity.field_70161_v - this.field_70161_v;
						// Offset length plus 0.1, so it is never zero. It also sets how many
						// one-block samples the ray takes. Example: an offset of (10, 0, 0) gives
						// 10.1, so samples run at 1..10.
						double xyz = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;
						// Half the true distance plus 0.1. Dividing by it keeps the push roughly
						// distance-independent. Example: 10 blocks east at the same height gives
						// 5.1, so vx ≈ 7.84 and vy = 0.
						double xyz2 = Math.sqrt(Math.abs((this.field_70165_t - localEntity.field_70165_t) * (this.field_70165_t - localEntity.field_70165_t) + (this.field_70163_u - localEntity.field_70163_u) * (this.field_70163_u - localEntity.field_70163_u) + (this.field_70161_v - localEntity.field_70161_v) * (this.field_70161_v - localEntity.field_70161_v))) / 2 + 0.1f;
						// Starts at 1 so the divisor is never zero. Each sampled point where
						// func_224755_d(..., UP) is true adds 2; for example, three such points
						// give 7 and cut the push to a seventh.
						double resistance = 1.0;
						// Samples sit at i2/xyz of the way along the offset, a little under one
						// block apart. An entity closer than about a block gets no samples: an
						// offset of 0.5 gives xyz = 0.6, so the loop does not run.
						for (int i2 = 1; i2 < xyz; i2++) {
							if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + ((x * i2) / xyz), this.field_70163_u + ((y * i2) / xyz), this.field_70161_v + ((z * i2) / xyz)))
									.func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + ((x * i2) / xyz), this.field_70163_u + ((y * i2) / xyz), this.field_70161_v + ((z * i2) / xyz)), Direction.UP)) {
								resistance += 2.0;
							}
						}
						// Replaces the velocity rather than adding to it. For a true distance d,
						// the speed is d / (d/2 + 0.1) * 4 / resistance, which tends to 8 /
						// resistance far away. Example: 2 blocks straight up with no blocking
						// gives about 7.27 upward, and d = 0 gives 0.
						localEntity.func_213317_d(new Vec3d(x / xyz2 * 4.0 / resistance, y / xyz2 * 4.0 / resistance, z / xyz2 * 4.0 / resistance));
					}
				}

				// Removed after the push, whether or not the fluid check passed.
				this.func_70106_y();
			}
		}
	}
}
