/*
 * Registers a primed-TNT variant that hops in random directions and explodes once twelve bounces
 * are counted on a grounded tick, plus a client renderer that draws it as a speed-stretched block.
 * CustomEntity replaces the superclass tick without calling it, doing gravity, drag and ground
 * damping itself. While its own fuse is above zero, each grounded tick adds a random kick, counts
 * a bounce and plays a sound. At the blast, block drops are switched off by server command around
 * a strength-4 explosion, and the entity is removed. The renderer reads the fuse through
 * func_184536_l to fade and blink an overlay.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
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
public class ExplodeBouncingTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs, and the packet constructor depends on it being set first.
	 */
	public static EntityType entity = null;
	public ExplodeBouncingTNTEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		// Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels
		// below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// A MISC type with a tracking range of 80 and an update interval of 3; the custom client
		// factory sends client spawns to the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f))
						.func_206830_a("primed_bouncing_tnt").setRegistryName("primed_bouncing_tnt");
		elements.entities.add(() -> entity);
	}

	/**
	 * Client only: binds CustomEntity to an anonymous TNTRenderer subclass whose draw method
	 * renders bouncing_tnt instead.
	 */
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
					// Stretch vertically and thin out with speed
					float squash = (float) entity.func_213322_ci().func_72433_c() * 1.5f;
					// At a value of 0.5 the product 0.75 is raised to 0.85, giving scales of about
					// 1.18, 0.85, 1.18 (squat). At 0.8 the product is 1.2, giving about 0.83, 1.2,
					// 0.83. Horizontal scale is always the inverse of vertical.
					squash = MathHelper.func_76131_a(squash, 0.85f, 1.35f);
					GlStateManager.scalef(1 / squash, 1 * squash, 1 / squash);
					// Overlay alpha from the fuse: at field_70516_a 50 with partialTicks 0 it is
					// (1 - 51/100) * 0.8 = 0.392.
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.bouncing_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.bouncing_tnt.func_176223_P(), 1.0F);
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
						blockrendererdispatcher.func_175016_a(BlockRegistry.bouncing_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					// func_177067_a runs only when field_188301_f is false, after the matrix is
					// popped.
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
	 * Keeps its fuse in its own field, read through func_184536_l and written through
	 * func_184534_a.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * Starts at 10000 and falls by one per tick while positive; only while it is positive are
		 * particles, kicks and bounce counts produced.
		 */
		public int field_70516_a = 10000;
		/**
		 * Counts grounded ticks that got a kick while the fuse was positive; the blast needs 12.
		 */
		public int bounces = 0;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * Places the entity, then picks a random heading d0 in [0, 2π) for a horizontal speed of
		 * 0.02 plus an upward speed of 0.2. It also copies x, y, z into field_70169_q,
		 * field_70167_r and field_70166_s.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 10000;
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

		/**
		 * Applies 0.04 gravity per tick unless func_189652_ae() is true, then moves and applies 2%
		 * drag. When field_70122_E is set, vertical speed is halved and flipped and horizontal
		 * speed is cut to 70%: a downward 0.4 becomes an upward 0.2.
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
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + (double) 0.5, this.field_70161_v, 0, 0, 0);
				if (this.field_70122_E) {
					// The kick's horizontal parts fall in (-1, 1) as a difference of two randoms,
					// and its vertical part in [0, 1.5); it is added to the motion already damped
					// above.
					this.func_70024_g(Math.random() - Math.random(), Math.random() * 1.5, Math.random() - Math.random());
					++this.bounces;
					this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), SoundEvents.field_187882_fq, SoundCategory.HOSTILE, 1.0f,
							1.0f);
				}
			}
			// After enough bounces, explode on landing with block drops switched off
			if (this.bounces >= 12 && this.field_70122_E) {
				// The rule is read first, so the closing command restores the exact prior value.
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Runs only on the logical server with a live server instance, at permission level
				// 4, and must precede the explosion so that broken blocks drop nothing.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
													.func_197031_a(),
									"gamerule doTileDrops false");
				// Strength 4 in BREAK mode with the entity itself as source; skipped on the client
				// side.
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 4, Explosion.Mode.BREAK);
				}
				// This sets doTileDrops back to the value it held before the blast.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p
							.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
													.func_197031_a(),
									"gamerule doTileDrops " + tileDrops);
				this.func_70106_y();
			}
		}
	}
}
