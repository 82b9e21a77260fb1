/*
 * Registers a primed pumpkin bomb entity type, draws it on the client as a swelling, flashing
 * pumpkin_bomb block, and runs its fuse and blast. initElements fills the static entity field that
 * every CustomEntity constructor reads, so it must run before any bomb is created. The client
 * factory rebuilds bombs from the packet that func_213297_N sends. Each tick the bomb falls,
 * slides and counts its own fuse down from 80. At zero, on the server, it blasts with block drops
 * off, scatters two block types over nearby surfaces and throws five batches of candy items; the
 * entity is then removed.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import javax.annotation.Nullable;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.item.BlueCandyItem;
import net.mcreator.toomuchtntallahelias.item.GreenCandyItem;
import net.mcreator.toomuchtntallahelias.item.PurpleCandyItem;
import net.mcreator.toomuchtntallahelias.item.RedCandyItem;
import net.mcreator.toomuchtntallahelias.item.YellowCandyItem;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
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
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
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
public class ExplodePumpkinBombEntity extends LuckytntmodModElements.ModElement {
	public static EntityType entity = null;
	public ExplodePumpkinBombEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		// Registering on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so clients build the bomb
		// from the spawn packet instead of the plain type constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(80)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_pumpkin_bomb")
				.setRegistryName("primed_pumpkin_bomb");
		// A supplier is added rather than the value, so the list reads the field only after this
		// method has set it.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws the pumpkin_bomb block in place of the TNT model, using the block atlas returned
		// by func_110775_a as the bound texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				(rendermanager) -> new TNTRenderer(rendermanager) {
					@Override
					protected ResourceLocation func_110775_a(TNTEntity TNTentity) {
						return AtlasTexture.field_110575_b;
					}

					@Override
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
						BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
		                GlStateManager.pushMatrix();
		                GlStateManager.translatef((float)x, (float)y + 0.5F, (float)z);
		                // The bomb swells during its last ten ticks. For example, a fuse of 0 with
		                // partialTicks 0 gives 1 - 1/10 = 0.9, which is 0.6561 after the two
		                // squarings, so the scale is about 1.197. A fuse of 5 gives 0.4, then
		                // 0.0256, so the scale is about 1.008.
		                if ((float)entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
		                    float f = 1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
		                    f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
		                    f = f * f;
		                    f = f * f;
		                    float f1 = 1.0F + f * 0.3F;
		                    GlStateManager.scalef(f1, f1, f1);
		                }
		                // Alpha of the white flash, which grows as the fuse runs down. For
		                // example, a fuse of 80 gives (1 - 0.81) * 0.8 = 0.152, and a fuse of 10
		                // gives (1 - 0.11) * 0.8 = 0.712.
		                float f2 = (1.0F - ((float)entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
		                this.func_180548_c(entity);
		                // The rotation and the half-block shift center the unit block model on the
		                // entity position.
		                GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
		                GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
		                blockrendererdispatcher.func_175016_a(BlockRegistry.pumpkin_bomb.func_176223_P(), entity.func_70013_c());
		                GlStateManager.translatef(0.0F, 0.0F, 1.0F);
		                // In the outline pass the block is drawn once more in the team outline
		                // colour; otherwise the flash below may be drawn.
		                if (this.field_188301_f) {
		                    GlStateManager.enableColorMaterial();
		                    GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
		                    blockrendererdispatcher.func_175016_a(BlockRegistry.pumpkin_bomb.func_176223_P(), 1.0F);
		                    GlStateManager.tearDownSolidRenderingTextureCombine();
		                    GlStateManager.disableColorMaterial();
		                } else if (entity.func_184536_l() / 5 % 2 == 0) {
		                    GlStateManager.disableTexture();
		                    GlStateManager.disableLighting();
		                    GlStateManager.enableBlend();
		                    GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
		                    GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
		                    // The negative polygon offset pulls the overlay toward the camera so
		                    // it does not z-fight with the block drawn at the same spot.
		                    GlStateManager.polygonOffset(-3.0F, -3.0F);
		                    GlStateManager.enablePolygonOffset();
		                    blockrendererdispatcher.func_175016_a(BlockRegistry.pumpkin_bomb.func_176223_P(), 1.0F);
		                    GlStateManager.polygonOffset(0.0F, 0.0F);
		                    GlStateManager.disablePolygonOffset();
		                    // Colour, blend, lighting and texture are reset so later renders are
		                    // not left tinted or untextured.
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
				});
	}
	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse counter that getFuse, setFuse and the tick below use; it starts at 80 ticks.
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

		/**
		 * Creates a freshly lit bomb at the given position with a small random sideways push and
		 * an upward kick.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			func_70107_b(x, y, z);
			// Random angle in [0, 2π); the sin and cos terms give a horizontal speed of 0.02 in
			// that direction, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 80;
			// Setting the previous position to the spawn point stops the first frame from
			// interpolating from the origin.
			this.field_70169_q = x;
			this.field_70167_r = y;
			this.field_70166_s = z;
			this.igniter = igniter;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what makes clients build the bomb through the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public int func_184536_l() {
			return field_70516_a;
		}

		@Override
		public void func_184534_a(int fuseIn) {
			// Passing the value to super keeps the parent's fuse in step with this class's own
			// counter.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		@Override
		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				// Gravity of 0.04 per tick, applied before the move; 0.98 drag is applied after
				// it.
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// On the ground, horizontal speed is cut to 70% and vertical speed is reversed and
				// halved, so a landing bomb hops lower each time.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			// The counter stops decreasing at zero. A bomb lit at 80 reaches zero on its 80th tick
			// and explodes in that same tick.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				// Orange redstone dust one block above the bomb marks it as lit.
				this.field_70170_p.func_195594_a(new RedstoneParticleData(1.0F, 0.5F, 0.0F, 1.0F), this.field_70165_t, this.field_70163_u + 1.0D,
						this.field_70161_v, (double) 0.0F, (double) 0.0F, (double) 0.0F);
			}
			// When the count reaches zero, the whole burst runs in this one tick. The doTileDrops
			// game rule is set false just before the explosion and restored just after, so blocks
			// broken by the blast drop nothing. The rule is only changed on the logical server and
			// when a server instance is present. The rule is set back to the value it had before.
			if (this.field_70516_a == 0) {
				// Block drops are switched off for the blast and restored afterwards
				boolean tileDrops = this.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223603_f);
				// The command source has permission level 4 and its feedback is disabled, so
				// changing the game rule prints nothing.
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops false");
				if (!this.field_70170_p.func_201670_d()) {
	            	Explosion.Mode explosion$mode = Explosion.Mode.BREAK;
					// Strength 8 in BREAK mode; the bomb itself is passed as the exploding entity.
					this.field_70170_p.func_217385_a(this, field_70165_t, field_70163_u, field_70161_v, (float) (8), explosion$mode);
				}
				if (!this.field_70170_p.func_201672_e().field_72995_K && this.field_70170_p.func_201672_e().func_73046_m() != null)
					this.field_70170_p.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v),
									Vec2f.field_189974_a, (ServerWorld) field_70170_p, 4, "", new StringTextComponent(""),
									this.field_70170_p.func_201672_e().func_73046_m(), null).func_197031_a(), "gamerule doTileDrops " + tileDrops);
				if (!this.field_70170_p.field_72995_K) {
				// Scans a 15×15×15 cube centred on the bomb after the blast, so only the terrain
				// left behind is considered.
				for (int offX = -7; offX < 8; offX++) {
					for (int offY = 7; offY > -8; offY--) {
						for (int offZ = -7; offZ < 8; offZ++) {
							// A spot qualifies when its block's func_149638_a value is under 100,
							// it is not air, and the block above it is air; in other words, an
							// exposed surface.
							if (((this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)))).func_177230_c()
									.func_149638_a() < 100 && !((this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ)))).func_185904_a()
											.equals(Material.field_151579_a)
									&& ((this.field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY + 1.0, field_70161_v + offZ)))).func_185904_a()
											.equals(Material.field_151579_a)) {
								// Each qualifying spot has a 5% chance of being replaced, split
								// evenly between the two block types, so each type gets about
								// 2.5%.
								if (Math.random() < 0.05000000074505806) {
									if (Math.random() < 0.5) {
										this.field_70170_p.func_175656_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), (Blocks.field_196625_cS.func_176223_P()));
									} else {
										this.field_70170_p.func_175656_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), (Blocks.field_196628_cT.func_176223_P()));
									}
								}
							}
						}
					}
				}
				{
					// The bound is redrawn on every pass, so the loop runs at least 30 times and
					// stops at the first index not below a fresh 30 + random × 10, giving at most
					// 40 red candies. The other batches follow the same pattern with their own
					// ranges.
					for (int _index20 = 0; _index20 < 30 + Math.random() * 10; _index20++) {
						ItemEntity entityToSpawn = new ItemEntity(
								this.field_70170_p, this.field_70165_t,
								this.field_70163_u, this.field_70161_v, new ItemStack(RedCandyItem.block, (int) (1)));
						// Horizontal speed is the difference of two draws, in (-0.5, 0.5);
						// vertical speed is in [0, 1), so candies burst upward and outward.
						entityToSpawn.func_213293_j(Math.random() * 0.5 - Math.random() * 0.5, Math.random() * 1, Math.random() * 0.5 - Math.random() * 0.5);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				{
					for (int _index20 = 0; _index20 < 60 + Math.random() * 20; _index20++) {
						ItemEntity entityToSpawn = new ItemEntity(
								this.field_70170_p, this.field_70165_t,
								this.field_70163_u, this.field_70161_v, new ItemStack(GreenCandyItem.block, (int) (1)));
						entityToSpawn.func_213293_j(Math.random() * 0.5 - Math.random() * 0.5, Math.random() * 1, Math.random() * 0.5 - Math.random() * 0.5);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				{
					for (int _index20 = 0; _index20 < 40 + Math.random() * 15; _index20++) {
						ItemEntity entityToSpawn = new ItemEntity(
								this.field_70170_p, this.field_70165_t,
								this.field_70163_u, this.field_70161_v, new ItemStack(BlueCandyItem.block, (int) (1)));
						entityToSpawn.func_213293_j(Math.random() * 0.5 - Math.random() * 0.5, Math.random() * 1, Math.random() * 0.5 - Math.random() * 0.5);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				{
					for (int _index20 = 0; _index20 < 20 + Math.random() * 5; _index20++) {
						ItemEntity entityToSpawn = new ItemEntity(
								this.field_70170_p, this.field_70165_t,
								this.field_70163_u, this.field_70161_v, new ItemStack(PurpleCandyItem.block, (int) (1)));
						entityToSpawn.func_213293_j(Math.random() * 0.5 - Math.random() * 0.5, Math.random() * 1, Math.random() * 0.5 - Math.random() * 0.5);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				{
					for (int _index20 = 0; _index20 < 70 + Math.random() * 30; _index20++) {
						ItemEntity entityToSpawn = new ItemEntity(
								this.field_70170_p, this.field_70165_t,
								this.field_70163_u, this.field_70161_v, new ItemStack(YellowCandyItem.block, (int) (1)));
						entityToSpawn.func_213293_j(Math.random() * 0.5 - Math.random() * 0.5, Math.random() * 1, Math.random() * 0.5 - Math.random() * 0.5);
						this.field_70170_p.func_217376_c(entityToSpawn);
					}
				}
				}
				// Runs on both sides, outside the server-only block, with 18000 passed to the
				// world.
				this.field_70170_p.func_72877_b((long) 18000);
				// Removing the entity ends the zero-fuse path, so the blast and the drops happen
				// only once.
				this.func_70106_y();
			}
		}
	}
}
