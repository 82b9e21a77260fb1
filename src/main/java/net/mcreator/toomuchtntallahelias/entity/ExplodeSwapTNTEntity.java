/*
 * Registers a primed TNT entity that moves nearby entities around before it detonates, along with
 * its client renderer. initElements builds the static EntityType that the CustomEntity
 * constructors read, so it must run before any instance is made. Each tick, CustomEntity counts a
 * fuse down from 120. At 40 it gathers entities within 70 blocks and resets the fuse to two ticks
 * per entity, and the server swaps one listed entity with a random listed one on every even tick.
 * At zero it makes a strength-0 block-breaking explosion, pushes entities within 55 blocks outward
 * and calls func_70106_y.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
import net.minecraft.particles.ParticleTypes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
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
public class ExplodeSwapTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and the position constructor pass
	 * whatever it holds at that moment.
	 */
	public static EntityType entity = null;

	public ExplodeSwapTNTEntity(LuckytntmodModElements instance) {
		super(instance, 838);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent
		// on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is given twice: once as the type constructor and once, the packet
		// form, as the client factory that rebuilds copies spawned through NetworkHooks. The box
		// is 1 by 1, and the same id string is used for the build and for the registry name.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.0f, 1.0f).func_206830_a("primed_swap_tnt").setRegistryName("primed_swap_tnt");
		// A supplier is stored, so callers get the value entity holds when they call it.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Reuses TNTRenderer but draws the swap_tnt block model in place of the vanilla TNT block.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new TNTRenderer(renderManager) {
					@Override
					public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
						BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
						GlStateManager.pushMatrix();
						GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
						// Swell over the last ten ticks: at fuse 0 with partialTicks 0 the value
						// is 1, so f = 0.9, f to the fourth is about 0.656 and the scale is about
						// 1.197.
						if ((float) entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
							float f = 1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
							f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
							f *= f;
							f *= f;
							float f1 = 1.0F + f * 0.3F;
							GlStateManager.scalef(f1, f1, f1);
						}

						// Alpha for the white overlay, lower for larger fuses: fuse 20 at
						// partialTicks 0 gives (1 - 21/100) * 0.8 = 0.632.
						float f2 = (1.0F - ((float) entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
						this.func_180548_c(entity);
						GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
						GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
						blockrendererdispatcher.func_175016_a(BlockRegistry.swap_tnt.func_176223_P(), entity.func_70013_c());
						GlStateManager.translatef(0.0F, 0.0F, 1.0F);
						if (this.field_188301_f) {
							GlStateManager.enableColorMaterial();
							GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
							blockrendererdispatcher.func_175016_a(BlockRegistry.swap_tnt.func_176223_P(), 1.0F);
							GlStateManager.tearDownSolidRenderingTextureCombine();
							GlStateManager.disableColorMaterial();
						} else if (entity.func_184536_l() / 5 % 2 == 0) {
							GlStateManager.disableTexture();
							GlStateManager.disableLighting();
							GlStateManager.enableBlend();
							// With texture and lighting off and blending on, the second draw is a
							// flat white layer at alpha f2. The negative polygon offset pulls it
							// in front of the block drawn at the same depth. Each state change is
							// undone afterwards so that later rendering is unaffected.
							GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
							GlStateManager.polygonOffset(-3.0F, -3.0F);
							GlStateManager.enablePolygonOffset();
							blockrendererdispatcher.func_175016_a(BlockRegistry.swap_tnt.func_176223_P(), 1.0F);
							GlStateManager.polygonOffset(0.0F, 0.0F);
							GlStateManager.disablePolygonOffset();
							GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
							GlStateManager.disableBlend();
							GlStateManager.enableLighting();
							GlStateManager.enableTexture();
						}

						GlStateManager.popMatrix();
						// Called after popMatrix, so func_177067_a gets the untransformed x, y and
						// z.
						if (!this.field_188301_f) {
							this.func_177067_a(entity, x, y, z);
						}

					}

					@Override
					protected ResourceLocation func_110775_a(TNTEntity entity) {
						// Returns the atlas texture because the drawn geometry is block models.
						return AtlasTexture.field_110575_b;
					}
				});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Own fuse in ticks, returned by the func_184536_l override, so the renderer and
		 * func_70071_h_ read the same counter. Starting at 120, it reaches the gathering step at
		 * 40 after 80 ticks.
		 */
		public int field_70516_a = 120;
		@Nullable
		public LivingEntity igniter;
		/**
		 * Set at gathering so that a reset fuse passing 40 again does not gather a second time.
		 */
		public boolean hasExploded = false;
		/**
		 * Index of the next entity in entityList to move; swaps stop once it equals the list size.
		 */
		public int number = 0;
		/**
		 * Stays empty until fuse 40, which keeps the swap step idle before then.
		 */
		public List<Entity> entityList = new ArrayList<>();

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// An angle in [0, 2π) gives a 0.02 horizontal push in that direction, plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * 6.2831854820251465D;
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 120;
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
			// Also stored here because func_184536_l reads this field.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		public void func_70071_h_() {
			// Adds 0.04 of downward speed unless func_189652_ae is true, then moves and applies a
			// 0.98 drag. When func_70122_E is set, horizontal speed is scaled by 0.7 and vertical
			// speed is halved and reversed.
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
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v,
						0.0D, 0.0D, 0.0D);
			}

			// Collect nearby entities once; the fuse is reset to two ticks per swap
			if (this.field_70516_a == 40 && !this.hasExploded) {
				// Example: 3 entities make the fuse 6, so swaps run at 6, 4 and 2 and the blast
				// follows at 0. 25 entities make it 50, and it would pass 40 again ten ticks
				// later, which hasExploded blocks. None makes it 0, so the blast happens this same
				// tick.
				this.entityList = this.field_70170_p.func_72839_b(this,
						new AxisAlignedBB(this.field_70165_t - 70, this.field_70163_u - 70, this.field_70161_v - 70, this.field_70165_t + 70,
								this.field_70163_u + 70, this.field_70161_v + 70));
				this.field_70516_a = 0;
				for (Entity ent : this.entityList) {
					this.field_70516_a += 2;
				}
				this.hasExploded = true;
			}

			// Runs only while field_72995_K is false. The fuse drops by one per tick, so the even
			// check gives one swap every two ticks.
			if (!this.field_70170_p.field_72995_K && !this.entityList.isEmpty() && this.field_70516_a % 2 == 0 && this.number < this.entityList.size()) {
				Random rand = new Random();
				Entity ent1 = this.entityList.get(this.number);
				// The partner is random, so it can be ent1 itself or an entity that has already
				// moved.
				Entity ent2 = this.entityList.get(rand.nextInt(this.entityList.size()));
				// Both positions are read before either entity moves, because the second move
				// needs ent1's old block.
				BlockPos pos1 = ent1.func_180425_c();
				BlockPos pos2 = ent2.func_180425_c();
				// ent1 is centred on ent2's block, followed by a sound and 40 magenta dust
				// particles within about one block sideways and two blocks vertically.
				ent1.func_70107_b((double) ((float) pos2.func_177958_n() + 0.5F), (double) pos2.func_177956_o(), (double) ((float) pos2.func_177952_p() + 0.5F));
				this.field_70170_p.func_184133_a(null, pos2, SoundEvents.field_187534_aX, SoundCategory.MASTER, 2.0F, 1.0F);

				for (int count = 0; count < 40; ++count) {
					this.field_70170_p.func_195590_a(new RedstoneParticleData(1.0F, 0.0F, 1.0F, 1.0F), true,
							(double) ((float) pos2.func_177958_n() + 0.5F) + Math.random() - Math.random(),
							(double) pos2.func_177956_o() + 1.0D + Math.random() * 2.0D - Math.random() * 2.0D,
							(double) ((float) pos2.func_177952_p() + 0.5F) + Math.random() - Math.random(), 0.0D, 0.0D, 0.0D);
				}

				// ent2 takes ent1's former block, with the same sound and particles.
				ent2.func_70107_b((double) ((float) pos1.func_177958_n() + 0.5F), (double) pos1.func_177956_o(), (double) ((float) pos1.func_177952_p() + 0.5F));
				this.field_70170_p.func_184133_a(null, pos1, SoundEvents.field_187534_aX, SoundCategory.MASTER, 2.0F, 1.0F);

				for (int count = 0; count < 40; ++count) {
					this.field_70170_p.func_195590_a(new RedstoneParticleData(1.0F, 0.0F, 1.0F, 1.0F), true,
							(double) ((float) pos1.func_177958_n() + 0.5F) + Math.random() - Math.random(),
							(double) pos1.func_177956_o() + 1.0D + Math.random() * 2.0D - Math.random() * 2.0D,
							(double) ((float) pos1.func_177952_p() + 0.5F) + Math.random() - Math.random(), 0.0D, 0.0D, 0.0D);
				}

				++this.number;
			}

			// The explosion and push run only while field_72995_K is false; func_70106_y runs on
			// both sides.
			if (this.field_70516_a == 0) {
				if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, Explosion.Mode.BREAK);
				// The push is skipped when the block at the TNT's position is a FlowingFluidBlock.
				if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
						.func_177230_c() instanceof FlowingFluidBlock)) {
					// Gathered afresh with a 55-block box, independent of the 70-block swap list.
					List<Entity> entityList = this.field_70170_p.func_72839_b(this,
							new AxisAlignedBB(this.field_70165_t - 55, this.field_70163_u - 55, this.field_70161_v - 55, this.field_70165_t + 55,
									this.field_70163_u + 55, this.field_70161_v + 55));

					for (int i = 0; i < entityList.size(); ++i) {
						Entity localEntity = (Entity) entityList.get(i);
						double x = localEntity.field_70165_t - this.field_70165_t;
						// The +1.0 on each side cancels, leaving the plain height difference.
						double y = localEntity.field_70163_u + 1.0D - (this.field_70163_u + 1.0D);
						double z = localEntity.field_70161_v - this.field_70161_v;
						// The added 0.1 keeps the divisors above zero; an entity at the centre
						// gives a zero vector.
						double magnitude = Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D) + Math.pow(z, 2.0D)) + 0.10000000149011612D;
						double diffX = this.field_70165_t - localEntity.field_70165_t;
						double diffY = this.field_70163_u - localEntity.field_70163_u;
						double diffZ = this.field_70161_v - localEntity.field_70161_v;
						// Half the true distance plus 0.1, so the push is about 2 at any range.
						// Example: an entity 3 east at the same height gives distance 1.6 and
						// velocity (1.875, 0, 0) with reducer 1.
						double distance = Math.sqrt(Math.abs(diffX * diffX + diffY * diffY + diffZ * diffZ)) / 2.0D + 0.10000000149011612D;
						double reducer = 1.0D;

						// Samples points roughly one block apart along the line to the entity, and
						// each block that passes the func_224755_d check for Direction.UP adds 2
						// to reducer. In the 3-east example the points fall near 0.97, 1.94 and
						// 2.90 blocks out; two such blocks give reducer 5 and a speed of 0.375.
						for (int j = 1; (double) j < magnitude; ++j) {
							if (this.field_70170_p
									.func_180495_p(new BlockPos(this.field_70165_t + x * (double) j / magnitude,
											this.field_70163_u + y * (double) j / magnitude, this.field_70161_v + z * (double) j / magnitude))
									.func_224755_d(this.field_70170_p, new BlockPos(this.field_70165_t + x * (double) j / magnitude,
											this.field_70163_u + y * (double) j / magnitude, this.field_70161_v + z * (double) j / magnitude),
											Direction.UP)) {
								reducer += 2.0D;
							}
						}

						// Sets the entity's motion to this vector instead of adding to it.
						localEntity.func_213317_d(
								new Vec3d(x / distance / reducer, y / distance / reducer, z / distance / reducer));
					}
				}
				}

				this.func_70106_y();
			}

		}
	}
}
