/*
 * Registers a primed-TNT entity type and, on the client, a renderer for it. The entity counts down
 * a 160-tick fuse while it flies, bounces and gives off particles. On the server it then explodes
 * at power 20 with tile drops switched off, spawns five ghasts, plays a sound and rewrites a
 * radius-25 sphere of blocks. initElements must run before any CustomEntity is built through the
 * spawn-packet or five-argument constructor, since both read the static entity field it fills. The
 * renderer reads the fuse through func_184536_l, which CustomEntity overrides to return its own
 * countdown, so the swelling and blinking follow that countdown.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.monster.GhastEntity;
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
public class ExplodeHellFireTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements fills it; the supplier added there reads it when called, so
	 * registration sees the built type.
	 */
	public static EntityType entity = null;

	public ExplodeHellFireTNTEntity(LuckytntmodModElements instance) {
		super(instance, 48);
		// Registering this instance on the mod event bus is what lets registerModels receive its
		// event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the server and the client factory, with a 1x1 size,
		// tracking range 80 and updates every 3 ticks; the same id string names the type and its
		// registry entry.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f).func_206830_a("primed_hellfire_tnt")
				.setRegistryName("primed_hellfire_tnt");
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				// Draws the hellfire block in place of vanilla TNT, swelling it during the last
				// ten ticks and then drawing a second pass over it. When field_188301_f is set,
				// that pass combines with func_188298_c's colour; otherwise it blinks a
				// translucent overlay. Every GlStateManager change is undone before popMatrix, so
				// later entities render with normal state.
				@Override
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					// Lifting by 0.5 puts the origin at the block's centre, so the scale below
					// grows the cube evenly about it.
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					float f1;
					// True only near the end: with partialTicks 0, fuse - partialTicks + 1 drops
					// below 10 once the countdown is 8 or less.
					if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						// f is raised to the fourth power, so growth starts slowly and then jumps.
						// At countdown 4, f = 1 - 5/10 = 0.5, which becomes 0.0625 and gives scale
						// 1.01875. At countdown 0, f = 0.9, which becomes 0.6561 and gives scale
						// about 1.197.
						f = f * f;
						f = f * f;
						f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Overlay alpha; at countdown 50 and partialTicks 0 it is (1 - 51/100) * 0.8 =
					// 0.392.
					f1 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					// After the quarter turn, this moves from the centred origin to the model's
					// corner, so the unit cube sits over the entity's position.
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.hellfire_tnt.func_176223_P(), entity.func_70013_c());
					// This shift applies only to the overlay pass and is discarded by popMatrix.
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.hellfire_tnt.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						// With this blend factor, the white overlay at alpha f1 brightens what is
						// already drawn rather than hiding it.
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f1);
						// The negative offset pulls the overlay's depth slightly forward, so it
						// wins over the block faces drawn in the same place.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.hellfire_tnt.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
						GlStateManager.disableBlend();
						GlStateManager.enableLighting();
						GlStateManager.enableTexture();
					}
					GlStateManager.popMatrix();
					// Runs after popMatrix, so the swelling scale and block offsets do not apply
					// to it; it is skipped when field_188301_f is set.
					if (!this.field_188301_f)
						this.func_177067_a(entity, x, y, z);
				}

				@Override
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					// Block models are drawn from the atlas texture, so that atlas is what gets
					// bound.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
	/**
	 * Primed TNT with its own countdown field: movement and particles run every tick, and the
	 * blast runs only when field_72995_K is false.
	 */
	public static class CustomEntity extends TNTEntity {

		/**
		 * Used for entities spawned from a network packet; it relies on the static type already
		 * being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// Picks an angle in [0, 2π); the push is then 0.02 long horizontally, in the negated
			// direction, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 160;
			// These three fields get the spawn coordinates too.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		/**
		 * Forge's spawn packet lets the client build the entity through the custom client factory
		 * set in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Read by func_184536_l and therefore by the renderer; reaching 0 while field_72995_K is
		 * false triggers the blast.
		 */
		public int field_70516_a = 160;
		@Nullable
		public LivingEntity igniter;

		@Override
		public int func_184536_l() {
			return this.field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			// Passes the value up and also stores it here, so func_184536_l, which reads only this
			// field, reports it.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			// Applies gravity of 0.04 per tick unless func_189652_ae returns true.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			// Applies 2% drag each tick. On landing, horizontal speed keeps 70% and vertical speed
			// is reversed and halved, so a fall at -0.4 rebounds at 0.2.
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// The decrement and the zero check share a tick, so a countdown of 160 explodes on the
			// 160th tick. A negative value set through func_184534_a is never decremented and
			// never equals 0.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				// Emits thirteen particles per tick from half a block up: five rising at speed 0.1
				// with slight spread, and eight spreading sideways at 0.2 along the axes or about
				// 0.14 diagonally.
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.1D,
						0.0D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.05D, 0.1D,
						0.0D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.05D, 0.1D,
						0.0D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.1D,
						0.05D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.1D,
						-0.05D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.2D, 0.0D,
						0.0D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.2D, 0.0D,
						0.0D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
						0.2D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D,
						-0.2D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.0D,
						0.1D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, -0.1D, 0.0D,
						-0.1D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.0D,
						-0.1D);
				this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.1D, 0.0D,
						0.1D);
			}
			if (this.field_70516_a == 0 && !this.field_70170_p.field_72995_K) {
				// Block drops are switched off while the explosion runs
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// The doTileDrops value is read first so the second command can put it back. Both
				// commands need a server; without one the rule is left as it is, but the explosion
				// still happens.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
									(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							"gamerule doTileDrops false");
				}
				// Power 20 in BREAK mode with the igniter as source; the returned Explosion is
				// later passed to every block the sphere pass changes.
				Explosion explosion = this.field_70170_p.func_217385_a(this.igniter, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 20,
						Explosion.Mode.BREAK);
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null) {
					// Appending the boolean rebuilds the earlier "true" or "false"; this runs
					// before the sphere pass below.
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v), Vec2f.field_189974_a,
									(ServerWorld) this.field_70170_p, 4, "", new StringTextComponent(""), this.field_70170_p.func_201672_e().func_73046_m(), null)
									.func_197031_a(),
							"gamerule doTileDrops " + tileDrops);
				}
				// Spawns five ghasts, all at the same point 30 blocks above the blast.
				for (int index0 = 0; index0 < (int) (5); index0++) {
					{
						Entity entityToSpawn = new GhastEntity(EntityType.field_200811_y, this.field_70170_p);
						entityToSpawn.func_70107_b(this.field_70165_t, this.field_70163_u + 30, this.field_70161_v);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				// Volume 3, pitch 1, in the hostile sound category.
				this.field_70170_p.func_184133_a(null, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v),
						SoundEvents.field_187555_bJ, SoundCategory.HOSTILE, (float) 3, (float) 1);
				// If the TNT's own block is a fluid, only the sphere rewrite is skipped; the
				// explosion, ghasts and sound have already happened.
				if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					// Turn the solid blocks in a sphere of radius 25 into netherrack, fire and lava
					for (int offX = -25; offX < 26; offX++) {
						// Scans offsets -25 to 25 on each axis (132,651 positions) and keeps those
						// within distance 25: (15, 20, 0) is exactly 25 and kept, while (18, 18,
						// 0) is about 25.46 and skipped.
						for (int offY = 25; offY > -26; offY--) {
							for (int offZ = -25; offZ < 26; offZ++) {
								double distance = Math.sqrt(offX * offX + offY * offY + offZ * offZ);
								// A block qualifies when its material is not field_151579_a, it is
								// not a fluid, and func_149638_a returns less than 100.
								if (distance <= 25.0D
										&& !(this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
												.func_185904_a() == Material.field_151579_a)
										&& !(this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
												.func_177230_c() instanceof FlowingFluidBlock)
										&& (this.field_70170_p
												.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
												.func_177230_c().func_149638_a() < 100)) {
									Block block = this.field_70170_p
											.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ))
											.func_177230_c();
									// Each qualifying block gets func_180652_a with the stored
									// explosion before any replacement roll.
									block.func_180652_a(this.field_70170_p,
											new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ), explosion);
									// For each qualifying block, 90% become the first state. Of
									// those, 10% also set the second state above when that spot's
									// material is field_151579_a (9% overall). Otherwise a fresh
									// roll under 0.3 places the third state (3% overall), and the
									// remaining 7% keep their block.
									if (this.field_70170_p.func_201674_k().nextFloat() < 0.9f) {
										this.field_70170_p.func_175656_a(
												new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
												Blocks.field_150424_aL.func_176223_P());
										if (this.field_70170_p.func_201674_k().nextFloat() < 0.1f) {
											if (this.field_70170_p
													.func_180495_p(new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY + 1,
															this.field_70161_v + offZ))
													.func_185904_a() == Material.field_151579_a) {
												this.field_70170_p.func_175656_a(
														new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY + 1, this.field_70161_v + offZ),
														Blocks.field_150480_ab.func_176223_P());
											}
										}
									} else if (this.field_70170_p.func_201674_k().nextFloat() < 0.3f) {
										this.field_70170_p.func_175656_a(
												new BlockPos(this.field_70165_t + offX, this.field_70163_u + offY, this.field_70161_v + offZ),
												Blocks.field_150353_l.func_176223_P());
									}
								}
							}
						}
					}
				}
				// Called last inside the detonation branch, in the same tick as the blast.
				this.func_70106_y();
			}
		}
	}
}
