/*
 * Registers a primed explosive entity that moves like vanilla TNT but, when its 140-tick fuse runs
 * out, clears a cube of blocks around itself instead of making a normal blast. The constructor
 * subscribes the element to the mod event bus so the client-only model hook can install a
 * renderer. initElements builds the static entity type that every CustomEntity constructor reads,
 * so it must run before any instance is created. Each tick the entity applies gravity and drag,
 * counts down its own fuse field and draws a dust cube outline; at zero it removes nearby weak
 * blocks and then itself.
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
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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
public class ExplodeHexahedronTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs; the CustomEntity constructors pass it as their type.
	 */
	public static EntityType entity = null;
	public ExplodeHexahedronTNTEntity(LuckytntmodModElements instance) {
		super(instance, 18);
		// Registration on the mod bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new for both server creation and the client spawn-packet factory,
		// with a 1x1 bounding size, tracking range 80 and updates every 3 ticks.
		entity = (EntityType)EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f)
				.func_206830_a("primed_hexahedron").setRegistryName("primed_hexahedron");
		// The supplier reads the static field lazily, so it yields the type assigned just above.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reuses the TNT renderer but draws the hexahedron block's default state in place of the
		// TNT block.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, (renderManager) -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					// Swells the model only during the last ten fuse ticks. For example, fuse 0 at
					// partialTicks 0 gives 1 - 1/10 = 0.9, then 0.9^4 = 0.6561, so the scale is 1
					// + 0.6561*0.3 ≈ 1.197.
					if ((entity.func_184536_l() - partialTicks + 1.0F) < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// Alpha for the white flash overlay. With 50 ticks left it is (1 - 51/100) *
					// 0.8 = 0.392.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					// Rotates and then shifts by half a block so the unit block model is centred
					// on the entity's position.
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.hexahedron.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.hexahedron.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// The negative polygon offset draws the overlay just in front of the block
						// already rendered, so the two surfaces do not flicker against each other.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.hexahedron.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						// Resets colour, blend, lighting and texture so later rendering is not
						// tinted or untextured.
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
		/**
		 * This subclass keeps its own fuse field. The overridden getter and setter below use this
		 * field, and the tick loop counts it down.
		 */
		public int field_70516_a = 140;
		@Nullable
		public LivingEntity igniter;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side spawn path; it ignores the packet contents and relies on the static type
			// being set.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// Picks a random horizontal angle in [0, 2π). The entity then gets a 0.02 sideways
			// nudge in that direction and 0.2 upward speed.
			double d0 = worldIn.field_73012_v.nextDouble() * (double)((float)Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double)0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 140;
			// Setting the previous-position fields to the spawn point keeps the first interpolated
			// frame from starting elsewhere.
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
			// Calls super so the inherited fuse state is updated as well as the local field.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}
		public void func_70071_h_() {
				if (!this.func_189652_ae()) {
					// Gravity of 0.04 per tick is skipped only when the no-gravity flag is set.
					this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
				}
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// Applies 2% drag each tick after moving. When on the ground it also cuts
				// horizontal speed to 70% and reverses vertical speed at half strength.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
				if (this.field_70122_E) {
					this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
				}
				// Particles are emitted only while the fuse is positive. A fuse set below zero
				// skips both this branch and the detonation branch.
				if (this.field_70516_a > 0) {
					--this.field_70516_a;
					this.func_70072_I();
					// Trace the edges of a 3x3x3 cube around the entity with dust particles
					for (float i = 0; i < (float) 3.25; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5, field_70163_u + i - 1, field_70161_v + 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.25; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5, field_70163_u + i - 1, field_70161_v - 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.25; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5, field_70163_u + i - 1, field_70161_v - 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.25; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5, field_70163_u + i - 1, field_70161_v + 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					// The eight horizontal edges lie at y-1 and y+2 and stop at i = 2.75. Their
					// far corner is already covered by a vertical edge.
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5 + i, field_70163_u - 1, field_70161_v + 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5, field_70163_u - 1, field_70161_v - 1.5 + i,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5 + i, field_70163_u + 2, field_70161_v + 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t - 1.5, field_70163_u + 2, field_70161_v - 1.5 + i,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5 - i, field_70163_u - 1, field_70161_v - 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5, field_70163_u - 1, field_70161_v + 1.5 - i,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5 - i, field_70163_u + 2, field_70161_v - 1.5,
								(float) 0, (float) 0, (float) 0);
					}
					for (float i = 0; i < (float) 3.0; i = (float) (i + 0.25)) {
						field_70170_p.func_195594_a(new RedstoneParticleData(0.2f, 0.2f, 0.2f, 0.75f), field_70165_t + 1.5, field_70163_u + 2, field_70161_v + 1.5 - i,
								(float) 0, (float) 0, (float) 0);
					}
				}
				// Runs on the same tick that the decrement reaches zero. A fresh entity therefore
				// detonates on its 140th tick.
				if (this.field_70516_a == 0) {
					// A zero-strength, fire-free explosion is run mainly to provide the Explosion
					// object passed to each cleared block's hook below.
					net.minecraft.world.Explosion explosion = new Explosion(field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, false, Explosion.Mode.BREAK);
					explosion.func_77278_a();
					explosion.func_77279_a(false);
					// Clear every block with resistance below 200 in a 25x25x25 cube
					for(int x = -12; x < 12+1; x++) {
						for(int y = -12; y < 12+1; y++) {
							for(int z = -12; z < 12+1; z++) {
								if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z)).func_177230_c().func_149638_a() < 200) {
									Block b = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z)).func_177230_c();
									// The block's explosion hook is called before it is replaced.
									// Flag 3 on the set call both updates neighbours and sends the
									// change to clients.
									b.func_180652_a(field_70170_p, new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), explosion);
									field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_150350_a.func_176223_P(), 3);
								}
							}
						}
					}
					// Removing the entity after clearing the blocks makes sure the detonation
					// happens only once.
					this.func_70106_y();
				}
		}
	}
}
