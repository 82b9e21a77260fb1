/*
 * Defines a primed TNT whose counter starts at 80 and drops by one per func_70071_h_ call. At 0,
 * and only where field_72995_K is false, it fires a zero-power explosion credited to igniter,
 * throws 300 projectiles made by PompeiiProjectileItem.shoot upward, and removes itself.
 * initElements must assign the static entity field before any CustomEntity is built, because all
 * constructors read it. registerModels draws the entity as BlockRegistry.pompeii with a swell and
 * blink driven by the counter.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.PompeiiProjectileItem;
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
public class ExplodePompeiiEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; every constructor passes it to super.
	 */
	public static EntityType entity = null;

	public ExplodePompeiiEntity(LuckytntmodModElements instance) {
		super(instance, 145);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
				.func_206830_a("primed_pompeii").setRegistryName("primed_pompeii");
		// The supplier reads entity lazily, so it gives the value set just above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. It replaces the vanilla TNT look with the pompeii block.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockRenderer = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// While c = fuse - partialTicks + 1 is below 10, scale = 1 + 0.3 * (1 -
					// c/10)^4. For example, c = 2 gives 0.8^4 ≈ 0.41 and scale ≈ 1.12.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float progress = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						progress = MathHelper.func_76131_a(progress, 0.0F, 1.0F);
						progress = progress * progress;
						progress = progress * progress;
						float scaleFactor = 1.0F + progress * 0.3F;
						GlStateManager.scalef(scaleFactor, scaleFactor, scaleFactor);
					}
					// Fuse 40 with partialTicks 0 gives (1 - 0.41) * 0.8 ≈ 0.47.
					float alpha = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockRenderer.func_175016_a(BlockRegistry.pompeii.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// This draws either the solid-combine pass or, when fuse / 5 is even (fuse
					// 0-4, 10-14, ...), a white translucent overlay. Each GL state turned on is
					// turned off again before popMatrix.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockRenderer.func_175016_a(BlockRegistry.pompeii.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, alpha);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockRenderer.func_175016_a(BlockRegistry.pompeii.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					// func_177067_a runs after popMatrix, so it sees none of this draw's
					// transforms.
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
		/**
		 * The renderer shares this counter; func_184534_a writes it and the superclass value
		 * together.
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
			// A random angle in [0, 2π) gives a horizontal push of 0.02 along (-sin, -cos) and 0.2
			// upward.
			double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(angle) * 0.02D, (double) 0.2F, -Math.cos(angle) * 0.02D);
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
			// Each call adds -0.04 to y unless func_189652_ae is true, moves, and scales by 0.98.
			// When field_70122_E is set, x and z are then scaled by 0.7 and y by -0.5.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, (double) -0.5F, 0.7D));
			}
			// The counter stops at 0, and the explosion check follows in the same call.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
						0.0D);
			}
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				// Power 0 with Explosion.Mode.BREAK; igniter, which may be null, is passed as the
				// source.
				this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, Explosion.Mode.BREAK);
				// Throws 300 burning shots upward, spread (-3, 3) across and 3 to 4.5 up
				for (int index0 = 0; index0 < 300; index0++) {
					// Each shot is made by PompeiiProjectileItem.shoot with this entity as its
					// second argument. The vector set on the next line replaces whatever vector it
					// had.
					Entity projectile = PompeiiProjectileItem.shoot(this.field_70170_p, this, 1, 0, (int) 0);
					// Each horizontal part is the difference of two uniform draws, so values near
					// 0 are most likely and the spread thins toward ±3. The vertical part is
					// uniform in [3, 4.5).
					projectile.func_213293_j((Math.random() * (3)) - Math.random() * (3), 3 + Math.random() * 1.5, (Math.random() * (3)) - Math.random() * (3));
					projectile.func_70015_d(100);
				}
				// Removed only on this path, after all 300 shots.
				this.func_70106_y();
			}
		}
	}
}
