/*
 * Registers a primed block entity that counts down for 140 ticks, draws a particle wire cube
 * around itself each tick, and at zero clears a large cube of blocks around itself. The
 * constructor puts this element on the mod event bus so that registerModels can attach a client
 * renderer, and initElements builds the entity type. CustomEntity keeps its own countdown in
 * field_70516_a and returns it from func_184536_l. The renderer reads that value to swell and
 * flash the chunk_tnt block model. The positioned constructor also adds a LightningBoltEntity when
 * the world is a ServerWorld.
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
public class ExplodeChunkTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs. Both CustomEntity constructors that take no type pass
	 * whatever this holds at that moment, so building one earlier passes null.
	 */
	public static EntityType entity = null;

	public ExplodeChunkTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Without this registration, the @SubscribeEvent method registerModels would never receive
		// ModelRegistryEvent, and no renderer would be attached.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// "primed_chunk_tnt" is passed both to the builder and as the registry name. The custom
		// client factory resolves CustomEntity::new to the packet constructor. The cast through
		// Object drops the generic type so the result fits the raw static field.
		entity = (EntityType) (Object) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_chunk_tnt").setRegistryName("primed_chunk_tnt");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns the instance built on the line above.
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
					// Lifts the model half a block so that scaling below grows it around its
					// centre rather than its base.
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swells the block only in its last 10 ticks. For example, with countdown 5
					// and partialTicks 0: f = 1 - 6/10 = 0.4, squared twice gives 0.0256, so the
					// scale is about 1.008. At countdown 0: f = 0.9, giving 0.6561 and a scale of
					// about 1.197.
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha for the flash overlay. For example, at countdown 20 it is (1 - 21/100)
					// * 0.8 = 0.632. It drops as the countdown grows and reaches 0 at a countdown
					// of 99.
					float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.chunk_tnt.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// The flash test divides the countdown by 5 and checks for an even result, so
					// the overlay is drawn in alternating 5-tick bands. For example, 140 (28) is
					// shown, 135 to 139 (27) are hidden, and 130 to 134 (26) are shown.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.chunk_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						// The overlay is drawn untextured and unlit, blended with alpha f2. The -3
						// polygon offset keeps it from z-fighting with the block drawn at the same
						// place.
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0f, -3.0f);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.chunk_tnt.func_176223_P(), 1.0F);
						// Restores every state changed above, so the entities rendered next are
						// drawn normally.
						GlStateManager.polygonOffset(0.0f, 0.0f);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					// Pairs with the pushMatrix at the start, so the translate, scale and rotate
					// do not leak into later rendering.
					GlStateManager.popMatrix();
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// Returns the block atlas because the model is drawn from block textures.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	/**
	 * Holds its own countdown in field_70516_a. func_184536_l reads it, and func_184534_a writes
	 * it and also passes the value to the superclass.
	 */
	public static class CustomEntity extends TNTEntity {
		public int field_70516_a = 140;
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
			// Picks a random angle in [0, 2π) and gives a 0.02 horizontal push in that direction
			// plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 140;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
			// The bolt is added only through a ServerWorld, so a client-side world skips it.
			if (this.field_70170_p instanceof ServerWorld) {
				ServerWorld serverworld = (ServerWorld) this.field_70170_p;
				serverworld.func_217468_a(
						new LightningBoltEntity(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, false));
			}
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the entity through the custom
			// client factory set in initElements.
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
			// Applies -0.04 to vertical velocity each tick unless func_189652_ae is true, then
			// moves and damps the velocity by 0.98. When field_70122_E is set, the vertical
			// velocity is flipped and halved, so -0.3 becomes 0.15.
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
				// TNT LOOK: particles trace the edges of a cube around the entity
				for (float i1 = 0.0f; i1 < 3.25; i1 += 0.25f) {
					// The four vertical edges each get 13 particles (i1 from 0 to 3.0), spanning
					// y-1 to y+2 at the corners ±1.5 on x and z.
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5, this.field_70163_u - 1.0 + i1,
							this.field_70161_v + 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.25; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5, this.field_70163_u - 1.0 + i1,
							this.field_70161_v - 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.25; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5, this.field_70163_u - 1.0 + i1,
							this.field_70161_v - 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.25; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5, this.field_70163_u - 1.0 + i1,
							this.field_70161_v + 1.5D, 0.0D, 0.0D, 0.0D);
				}
				// The eight horizontal edges stop at i1 < 3.0, so each gets 12 particles. Together
				// with the vertical edges, that is 148 particles per tick.
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5 + i1, this.field_70163_u - 1,
							this.field_70161_v + 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5, this.field_70163_u - 1,
							this.field_70161_v - 1.5 + i1, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5 + i1, this.field_70163_u + 2,
							this.field_70161_v + 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t - 1.5, this.field_70163_u + 2,
							this.field_70161_v - 1.5 + i1, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5 - i1, this.field_70163_u - 1,
							this.field_70161_v - 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5, this.field_70163_u - 1,
							this.field_70161_v + 1.5 - i1, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5 - i1, this.field_70163_u + 2,
							this.field_70161_v - 1.5D, 0.0D, 0.0D, 0.0D);
				}
				for (float i1 = 0.0f; i1 < 3.0f; i1 += 0.25f) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t + 1.5, this.field_70163_u + 2,
							this.field_70161_v + 1.5 - i1, 0.0D, 0.0D, 0.0D);
				}
			}
			if (this.field_70516_a == 0) {

				// The explosion object is built so it can be handed to each block's func_180652_a
				// call below.
				Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F,
						false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// Clear every block below the resistance threshold within 40 blocks on each axis
				for (int x=-40; x<41; x++) {
					for (int y=-40; y<41; y++) {
						for (int z=-40; z<41; z++) {
							if (this.field_70170_p.func_180495_p(new BlockPos(field_70165_t+x, field_70163_u+y, field_70161_v+z)).func_177230_c().func_149638_a() < 200.0F) {
								Block blockAt = this.field_70170_p.func_180495_p(new BlockPos(field_70165_t+x, field_70163_u+y, field_70161_v+z)).func_177230_c();
								blockAt.func_180652_a(field_70170_p, new BlockPos(field_70165_t+x, field_70163_u+y, field_70161_v+z), explosion);
								// Each position below the threshold gets the default state of
								// Blocks.field_150350_a with flag 3.
								this.field_70170_p.func_180501_a(new BlockPos(field_70165_t+x, field_70163_u+y, field_70161_v+z), Blocks.field_150350_a.func_176223_P(), 3);
							}
						}
					}
				}

				// Called on the same tick the countdown reaches zero, so the block clearing runs
				// only once.
				this.func_70106_y();
			}
		}
	}
}
