/*
 * Registers a primed TNT entity whose 80-tick fuse ends in a power-10, block-breaking blast
 * centred on a player rather than on the TNT, plus a client renderer that draws it as the
 * say_goodbye block. The constructor subscribes the element to the mod event bus so registerModels
 * runs on the client. initElements fills the static type field that both the type supplier and the
 * spawn-packet constructor read, so it must run before any entity is created. Each tick
 * CustomEntity applies falling physics, counts its fuse down, plays a sound at 30 and detonates at
 * 0, turning doTileDrops off around the blast and back afterwards.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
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
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeSayGoodbyeTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the type supplier and the CustomEntity constructors that take
	 * no type read it from here.
	 */
	public static EntityType entity = null;

	public ExplodeSayGoodbyeTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Registering on the mod bus is what lets the @SubscribeEvent registerModels handler
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a 1 by 1 MISC entity with a tracking range of 80 and updates every 3 ticks; the
		// custom client factory rebuilds it from the packet made by getEntitySpawningPacket.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_say_goodbye")
				.setRegistryName("primed_say_goodbye");
		// The supplier reads the static field when it is called, so it yields the type built just
		// above.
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
					// The block swells only in the last ten ticks: with fuse 5 and partialTicks 0
					// the factor is 1 - 6/10 = 0.4, which becomes 0.0256 after two squarings,
					// giving a scale of 1.00768.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f2 = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f2 = MathHelper.func_76131_a(f2, 0.0F, 1.0F);
						f2 = f2 * f2;
						f2 = f2 * f2;
						float f3 = 1.0F + f2 * 0.3F;
						GlStateManager.scalef(f3, f3, f3);
					}
					// Overlay alpha grows as the fuse runs down: fuse 80 gives (1 - 81/100) * 0.8
					// = 0.152, and fuse 10 gives 0.712.
					float f4 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					// The turn and half-block shift line the block model up with the entity's
					// position; this first draw uses the entity's brightness.
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.say_goodbye.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					// When the flag inherited from the renderer is set, the block is redrawn
					// tinted with the colour from func_188298_c; otherwise it may flash white.
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.say_goodbye.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						// Integer division makes the flash switch every five ticks: fuse 80 gives
						// 16, which is even, so it flashes, while fuse 75 gives 15 and adds
						// nothing.
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// The white copy is blended at alpha f4, and the negative polygon offset
						// pulls it in front of the block faces; every state change is undone
						// afterwards so later draws see defaults.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f4);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.say_goodbye.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}

					GlStateManager.popMatrix();
					// This call comes after the matrix is popped, so it gets untransformed
					// coordinates, and it is skipped when the flag is set.
					if (!this.field_188301_f) {
						this.func_177067_a(entity, x, y, z);
					}

				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// Returns the block texture atlas, which the block models are drawn from.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	/**
	 * Primed TNT that keeps its own fuse field and exposes it through the overridden getter and
	 * setter.
	 */
	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse in ticks; 80 is four seconds at the usual 20 ticks per second.
		 */
		public int field_70516_a = 80;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * A random angle in [0, 2π) gives a 0.02 sideways nudge plus an upward 0.2 kick; setting
		 * the previous position to the spawn point keeps the first frame from interpolating in
		 * from elsewhere.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			super(entity, worldIn);
			this.func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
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
			// Writes both the base fuse and this field, so the getter and the tick stay in step.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Each tick applies 0.04 of gravity unless the no-gravity flag is set, moves, applies
			// 0.98 drag, and on the ground scales horizontal speed by 0.7 while halving and
			// reversing vertical speed.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// Counts down only while positive, so the zero check below is reached at most once
			// before removal.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			// Plays the registered sound at volume 20 and pitch 1 when 30 ticks remain, which is
			// 50 ticks after priming.
			if (this.field_70516_a == 30)
				field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("luckytntmod:say_goodbye")), SoundCategory.NEUTRAL, 20, 1);
			if (this.field_70516_a == 0) {
				double entX = 0;
				double entY = 0;
				double entZ = 0;
				// The explosion is centred on the nearest player within 30 blocks
				Entity entity = (Entity) this.field_70170_p
						.func_175647_a(PlayerEntity.class,
								new AxisAlignedBB(this.field_70165_t - (30), this.field_70163_u - (30), this.field_70161_v - (30), this.field_70165_t + (30),
										this.field_70163_u + (30), this.field_70161_v + (30)),
								null)
						.stream().sorted(new Object() {
							// Anonymous helper that builds a comparator on squared distance to the
							// TNT; findFirst takes the closest player, or null when the 61-block
							// cube holds none.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(this.field_70165_t, this.field_70163_u, this.field_70161_v)).findFirst().orElse(null);
				// With no player found nothing explodes, and the TNT is simply removed below.
				if (entity != null) {
					entX = entity.field_70165_t;
					entY = entity.field_70163_u;
					entZ = entity.field_70161_v;

					// Block drops are switched off while the explosion runs
					boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
					// The command runs only on a server world with a live server, through a source
					// at the TNT's position with permission level 4.
					if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
						this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
								Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops false");
					}

					// Power 10 with no fire and BREAK mode, with the TNT recorded as the exploder.
					Explosion explosion = new Explosion(field_70170_p, this, (double) (entX), (double) (entY), (double) (entZ), (float) (10), false,
							Explosion.Mode.BREAK);
					DamageSource damagesource = new DamageSource("sayGoodbye").func_76348_h();
					explosion.func_199592_a(damagesource);
					// Both explosion phases run only on the server, the second with false as its
					// argument.
					if (!field_70170_p.func_201670_d()) {
						explosion.func_77278_a();
						explosion.func_77279_a(false);
					}
					// Drops are set back after the blast to whatever the rule held before.
					if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
						this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
								Vec2f.field_189974_a, (ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(),
								"gamerule doTileDrops " + tileDrops);
					}

				}
				// The entity is removed whether or not a player was in range.
				this.func_70106_y();
			}
		}
	}
}
