/*
 * Registers a primed TNT entity that detonates on its first tick without dropping blocks, along
 * with its client renderer. initElements builds the static EntityType that the CustomEntity
 * constructors read, so it must run first. When the fuse reaches zero, CustomEntity saves the
 * doTileDrops rule and sets it false by server command. It then makes a strength-4 block-breaking
 * explosion credited to igniter, writes the saved value back and calls func_70106_y. The renderer
 * matches the swap one except that it draws troll_tnt and flashes on the other five-tick blocks.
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
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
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
public class ExplodeTrollTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and the position constructor pass
	 * whatever it holds.
	 */
	public static EntityType entity = null;

	public ExplodeTrollTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Needed so that registerModels receives ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor serves as the client factory, so copies spawned through
		// NetworkHooks can be rebuilt on the client.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.0f, 1.0f).func_206830_a("primed_troll_tnt").setRegistryName("primed_troll_tnt");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new TNTRenderer(renderManager) {
					@Override
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
						BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
						GlStateManager.pushMatrix();
						GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
						// Scale is 1 + 0.3 f^4 over the last ten ticks: fuse 1 at partialTicks 0.5
						// gives 1.5, so f = 0.85 and the scale is about 1.157.
						if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
							float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
							f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
							f *= f;
							f *= f;
							float f1 = 1.0F + f * 0.3F;
							GlStateManager.scalef(f1, f1, f1);
						}

						float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
						this.func_180548_c(entity);
						GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
						GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
						blockrendererdispatcher.func_175016_a(BlockRegistry.troll_tnt.func_176223_P(), entity.func_70013_c());
						GlStateManager.translatef(0.0F, 0.0F, 1.0F);
						if (this.field_188301_f) {
							GlStateManager.enableColorMaterial();
							GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
							blockrendererdispatcher.func_175016_a(BlockRegistry.troll_tnt.func_176223_P(), 1.0F);
							GlStateManager.tearDownSolidRenderingTextureCombine();
							GlStateManager.disableColorMaterial();
						} else if (entity.func_184536_l() / 5 % 2 == 1) {
							GlStateManager.disableTexture();
							GlStateManager.disableLighting();
							GlStateManager.enableBlend();
							GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
							GlStateManager.polygonOffset(-3.0F, -3.0F);
							GlStateManager.enablePolygonOffset();
							blockrendererdispatcher.func_175016_a(BlockRegistry.troll_tnt.func_176223_P(), 1.0F);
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
				});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * A one-tick fuse: the first func_70071_h_ call drops it to 0 and detonates.
		 */
		public int field_70516_a = 1;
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
			// The angle in [0, 2π) picks the direction of a 0.02 horizontal push, with 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 1;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds its copy through the registered
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			// Also stored here because func_184536_l returns this field.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		public void func_70071_h_() {
			// Adds 0.04 of downward speed unless func_189652_ae is true, then moves and applies a
			// 0.98 drag. On func_70122_E, horizontal speed is scaled by 0.7 and vertical speed is
			// halved and reversed.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// Stops at zero; with the starting fuse of 1, this branch runs once.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
			}

			if (this.field_70516_a == 0) {
				MinecraftServer srv;
				// Read before the first command, so the rule can be written back as exactly true
				// or false.
				boolean drops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Explode without block drops, then restore the previous setting
				if (!this.field_70170_p.func_201672_e().field_72995_K && (srv = this.field_70170_p.func_201672_e().func_73046_m()) != null) {
					// Runs through the server's command manager with a source placed at the TNT,
					// permission level 4 and an empty name. The command is skipped when
					// field_72995_K is true or no server is returned.
					srv.func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
									"gamerule doTileDrops false");
				}

				// Strength 4 with Explosion.Mode.BREAK, credited to igniter, which may be null. If
				// no server was found above, the explosion still runs with the rule unchanged.
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u,
							this.field_70161_v, 4.0F, Explosion.Mode.BREAK);
				}

				// doTileDrops is a world-wide rule. It ends with the value it had before this call.
				if (!this.field_70170_p.func_201672_e().field_72995_K && (srv = this.field_70170_p.func_201672_e().func_73046_m()) != null) {
					// The boolean drops becomes the text true or false at the end of the command.
					srv.func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
											(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
									"gamerule doTileDrops " + drops);
				}

				// Runs on both sides once the fuse is zero, after the rule has been restored.
				this.func_70106_y();
			}

		}
	}
}
