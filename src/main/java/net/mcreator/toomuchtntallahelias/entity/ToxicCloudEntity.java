/*
 * Registers a 2×2 TNT-style entity type named "toxic_cloud", its renderer and the entity, which
 * keeps its fuse and size as doubles in persistent data. The cloud moves only with the velocity it
 * has at the start of a tick, because the tick then scales that velocity to zero. While the fuse
 * is positive, it loses 1 per tick, shows particles when the world is not a ServerWorld and gives
 * three effects to each LivingEntity inside a box of half-width size. Once the fuse is at or below
 * zero, it sets doTileDrops to false, explodes with strength size × 5, restores the rule and
 * removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.entity.TNTRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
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
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class ToxicCloudEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs, and every CustomEntity constructor passes it to the
	 * superclass.
	 */
	public static EntityType entity = null;

	public ToxicCloudEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The same builder as the supernova type, except for the 2×2 size and the "toxic_cloud"
		// names.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2f, 2f)
				.func_206830_a("toxic_cloud").setRegistryName("toxic_cloud"));
		elements.entities.add(() -> entity);

	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw,
						float partialTicks) {
					this.field_76989_e = 0F;
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);

					// Only partialTicks enters here, so for partialTicks in [0, 1) the left side
					// is in (0, 1] and the branch runs. f becomes (2 − partialTicks)/10: at 0 that
					// is 0.2, its fourth power is 0.0016, and the scale is 1.0005.
					if (-partialTicks + 1.0F < 10.0F) {
						float f = (1.0F - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}

					// Overlay alpha: partialTicks 0 gives (1 − 0.01) × 0.8 = 0.792.
					float f2 = (1.0F - ((-partialTicks + 1.0F) / 100.0F)) * 0.8F;

					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					// Draws the default state of Blocks.field_150350_a, both here and in the two
					// passes below.
					blockrendererdispatcher.func_175016_a(Blocks.field_150350_a.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(Blocks.field_150350_a.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (true) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA,
								GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(Blocks.field_150350_a.func_176223_P(), 1.0F);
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

	/**
	 * "fuse" and "size" are kept in persistent data as doubles, and func_184536_l and the tick
	 * read them from there. The spawn data carries the server's values to the client.
	 */
	public static class CustomEntity extends TNTEntity implements IEntityAdditionalSpawnData {
		public @Nullable LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
			// Fuse is drawn from [1200, 1800) ticks and size from [1, 4); readSpawnData then
			// replaces them with the server's.
			getPersistentData().func_74780_a("fuse", 1200 + (Math.random() * 600));
			getPersistentData().func_74780_a("size", 1 + (Math.random() * 3));
		}

		/**
		 * The other constructors all pass through this one, so both keys exist before any tick,
		 * spawn-data write or fuse read.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			getPersistentData().func_74780_a("fuse", 1200 + (Math.random() * 600));
			getPersistentData().func_74780_a("size", 1 + (Math.random() * 3));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Places the cloud without any starting velocity, copies x, y, z into field_70169_q,
		 * field_70167_r and field_70166_s, and draws new fuse and size values over the ones set by
		 * the delegated constructor.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
			getPersistentData().func_74780_a("fuse", 1200 + (Math.random() * 600));
			getPersistentData().func_74780_a("size", 1 + (Math.random() * 3));
		}

		@Override
		public void writeSpawnData(PacketBuffer buffer) {
			buffer.writeDouble(getPersistentData().func_74769_h("fuse"));
			buffer.writeDouble(getPersistentData().func_74769_h("size"));
		}

		@Override
		public void readSpawnData(PacketBuffer additionalData) {
			getPersistentData().func_74780_a("fuse", additionalData.readDouble());
			getPersistentData().func_74780_a("size", additionalData.readDouble());
		}

		@Override
		public int func_184536_l() {
			// Truncates toward zero, so a stored fuse of 1234.7 is reported as 1234.
			return (int) getPersistentData().func_74769_h("fuse");
		}

		@Override
		public void func_70071_h_() {
			// Moves by the current velocity, then multiplies it by 0, so any push lasts one tick
			// and the field_70122_E branch scales a zero vector.
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a((double) 0));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			// A non-integer fuse steps past zero instead of landing on it: 0.4 is positive,
			// becomes −0.6, and the check below fires on the same tick.
			if (getPersistentData().func_74769_h("fuse") > 0) {
				getPersistentData().func_74780_a("fuse", getPersistentData().func_74769_h("fuse") - (1));
				// The loop runs while count ≤ size × 5. Size 2.3 gives 11.5, so counts 0–11 make
				// 12 particles. Each axis offset is the difference of two random values in [0, 1.5
				// × size), which is within ±3.45 for that size.
				if (!(this.field_70170_p instanceof net.minecraft.world.server.ServerWorld)) {
					int count = 0;
					while (count <= getPersistentData().func_74769_h("size") * (5)) {
						this.field_70170_p.func_195590_a(new RedstoneParticleData(0.7f, 1f, 0.5f, 10), true,
								(this.field_70165_t + (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))
										- (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))),
								(this.field_70163_u + (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))
										- (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))),
								(this.field_70161_v + (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))
										- (Math.random() * (getPersistentData().func_74769_h("size") * 1.5))),
								0, 0, 0);
						count++;
					}
				}
				// No side check here, so both sides apply the effects. The box reaches size in
				// every direction, so size 2 covers a 4×4×4 region. Durations of 60, 60 and 400
				// ticks, with amplifiers 3, 1 and 0, are reapplied on each tick an entity stays
				// inside.
				for (Entity localEntity : this.field_70170_p
						.func_72839_b(this,
								new AxisAlignedBB(this.field_70165_t - (getPersistentData().func_74769_h("size")),
										this.field_70163_u - (getPersistentData().func_74769_h("size")),
										this.field_70161_v - (getPersistentData().func_74769_h("size")),
										this.field_70165_t + (getPersistentData().func_74769_h("size")),
										this.field_70163_u + (getPersistentData().func_74769_h("size")),
										this.field_70161_v + (getPersistentData().func_74769_h("size")))))
					if ((localEntity instanceof LivingEntity)) {
						((LivingEntity) localEntity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 3));
						((LivingEntity) localEntity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
						((LivingEntity) localEntity).func_195064_c(new EffectInstance(Effects.field_76431_k, 400, 0));
					}
			}
			if (getPersistentData().func_74769_h("fuse") <= 0) {
				// Keeps the rule's current value so the second command can restore it.
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// Runs only when field_72995_K is false and func_73046_m() is non-null, using a
				// level-4 CommandSource at the entity's position.
				if (!this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null) {
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "",
											new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
									"gamerule doTileDrops false");
				}
				// Runs between the two commands, so the explosion happens while doTileDrops is
				// false. Strength is size × 5, so size 3.2 gives 16.
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u,
							this.field_70161_v, (float) getPersistentData().func_74769_h("size") * (5), Explosion.Mode.BREAK);
				}
				// Sets the rule back to its earlier value.
				if (!this.field_70170_p.func_201672_e().field_72995_K
						&& this.field_70170_p.func_201672_e().func_73046_m() != null) {
					// String concatenation turns tileDrops into "true" or "false", which completes
					// the gamerule command.
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_,
											new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
											Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "",
											new StringTextComponent(""),
											this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
									"gamerule doTileDrops " + tileDrops);
				}
				// Removal comes after both the explosion and the rule restore.
				this.func_70106_y();
			}
		}
	}
}
