/*
 * Defines a giant primed TNT entity, registers its type and its renderer, and runs its fuse and
 * detonation. initElements builds the shared EntityType that every CustomEntity constructor relies
 * on. registerModels attaches a TNTRenderer subclass that draws the tnt_x500 block with a swelling
 * and flashing overlay. Each tick, CustomEntity applies gravity and drag and counts its fuse down.
 * When the fuse reaches zero, it damages and pushes entities in a large box, carves a crater on
 * one side only, and then removes itself.
 */
package net.mcreator.toomuchtntallahelias.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import custom.block.BlockRegistry;

import java.util.List;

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
public class EXPLODETNTX500Entity extends LuckytntmodModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the constructors that take a packet or a world must
	 * not be called before then.
	 */
	public static EntityType entity = null;
	public EXPLODETNTX500Entity(LuckytntmodModElements instance) {
		super(instance, 7);
		// Registering on the mod event bus is what lets the annotated registerModels method below
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes the client build entities through the packet
		// constructor. The tracking range is 80, updates go out every 3 ticks, and the hitbox is 1
		// by 1.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("primed_tnt_x500")
				.setRegistryName("primed_tnt_x500");
		// A supplier is added instead of the value, so the static field is read when the list is
		// consumed.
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
					// The swell covers only about the last ten ticks. For example, with fuse 5 and
					// partialTicks 0, f = 1 - 6/10 = 0.4, raised to the fourth power gives 0.0256,
					// and the scale is 1.00768.
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// The overlay alpha depends on the fuse. With fuse 50 and partialTicks 0, it
					// is (1 - 51/100) * 0.8 = 0.392.
					float f2 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					this.func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x500.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(this.func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x500.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f2);
						// The negative polygon offset draws the white overlay just in front of the
						// block that was already rendered at the same spot, so the two do not
						// flicker against each other.
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.tnt_x500.func_176223_P(), 1.0F);
						GlStateManager.polygonOffset(0.0F, 0.0F);
						GlStateManager.disablePolygonOffset();
						// GL state is restored in reverse order, so later rendering sees the
						// default colour, blending, lighting and texture again.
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
					// Returns the block atlas, because the entity is drawn from a block model
					// rather than its own texture.
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse counter in ticks. The getter and the tick loop read this field, and the explosion
		 * fires when it hits exactly zero. A negative value never counts down or reaches zero.
		 */
		public int field_70516_a = 300;
		@Nullable
		public LivingEntity igniter;
		/**
		 * Damage before distance falloff and block shielding are applied.
		 */
		public float baseDamage = (float) 600;
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			this.func_70107_b(x, y, z);
			// Picks a random angle in the range 0 to 2π. The spawn motion is a 0.02 horizontal
			// nudge in that direction plus 0.2 upward.
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			this.func_213293_j(-Math.sin(d0) * 0.02D, (double) 0.2F, -Math.cos(d0) * 0.02D);
			this.field_70516_a = 300;
			// The three fields are seeded with the spawn coordinates as well as the position.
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
			// Calling super keeps the base class in step with this counter.
			super.func_184534_a(fuseIn);
			this.field_70516_a = fuseIn;
		}

		public void func_70071_h_() {
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}

			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				// When the field_70122_E flag is set, horizontal speed is cut to 70 percent and
				// vertical motion is reversed at half strength, which gives a bounce.
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}

			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70072_I();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
			if ((this.field_70516_a == 0)) {
				// The explosion has size 0. It also serves as the damage source and as the
				// argument to each block's callback below.
				Explosion explosion = new Explosion(this.field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false, Explosion.Mode.BREAK);
				explosion.func_77278_a();
				explosion.func_77279_a(false);
				// The box reaches 90 blocks horizontally and 65 vertically around the entity.
				List<Entity> entityList = this.field_70170_p.func_72839_b(this,
						new AxisAlignedBB(this.field_70165_t - 90.0D, this.field_70163_u - 65.0D, this.field_70161_v - 90.0D, this.field_70165_t + 90.0D, this.field_70163_u + 65.0D, this.field_70161_v + 90.0D));
				for (int b = 0; b < entityList.size(); b++) {
					Entity localtarget = entityList.get(b);
					double x = (localtarget.field_70165_t - this.field_70165_t);
					// The +1 appears on both sides and cancels, so y is the plain height
					// difference.
					double y = (localtarget.field_70163_u + 1 - (this.field_70163_u + 1));
					double z = (localtarget.field_70161_v - this.field_70161_v);
					// Despite the name, this is the straight-line distance plus 0.1, and it is
					// used as the step count for the shielding scan.
					double magnitudeSquared = (Math.sqrt((Math.pow(x, 2)) + (Math.pow(y, 2)) + (Math.pow(z, 2)))) + (float)0.1;
					double realDistanceSquared = (Math.sqrt(Math.abs((this.field_70165_t - localtarget.field_70165_t) * (this.field_70165_t - localtarget.field_70165_t) + (this.field_70163_u - localtarget.field_70163_u) * (this.field_70163_u - localtarget.field_70163_u) + (this.field_70161_v - localtarget.field_70161_v) * (this.field_70161_v - localtarget.field_70161_v)))) + (float)0.1;
					// With a distance of 10, realDistanceSquared is 10.1. The damage is then 600 /
					// (10.1/2.5 + 1) = 600 / 5.04 ≈ 119.
					double damageToDeal = Math.round(this.baseDamage / ((realDistanceSquared / 2.5) + 1));
					double penetrator = 1;
					// Every non-air block on the line to the target weakens damage and knockback
					for (int i = 1; i < magnitudeSquared; i++) {
						if (!this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x * i / magnitudeSquared, this.field_70163_u + y * i / magnitudeSquared, this.field_70161_v + z * i / magnitudeSquared)).func_185904_a().equals(Material.field_151579_a)) {
							penetrator += 2;
						}
					}
					localtarget.func_70097_a(DamageSource.func_94539_a(explosion), (float) Math.abs(damageToDeal/penetrator));
					if (localtarget instanceof PlayerEntity) {
						// A player is pushed unless one of the first two checks holds and the
						// ability flag in field_75100_b is also set.
						if (!((((PlayerEntity) localtarget).func_184812_l_()) || (((PlayerEntity) localtarget).func_175149_v())) || !(((PlayerEntity) localtarget).field_71075_bZ.field_75100_b)) {
							// The velocity is replaced rather than added, and its strength falls
							// with distance and with shielding.
							localtarget.func_213317_d(new Vec3d((x / realDistanceSquared) * 2 / penetrator, (y / realDistanceSquared) * 2 / penetrator, (z / realDistanceSquared) * 2 / penetrator));
						}
					} else {
						localtarget.func_213317_d(new Vec3d((x / realDistanceSquared) * 2 / penetrator, (y / realDistanceSquared) * 2 / penetrator, (z / realDistanceSquared) * 2 / penetrator));
					}
				}
				// The crater is carved only when func_201670_d returns false.
				if (!this.field_70170_p.func_201670_d()) {
					// No crater is carved if the entity's own block is a fluid block.
					if (!(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() instanceof FlowingFluidBlock)) {
						// Carve a crater whose depth falls off with horizontal distance from the center
						for (int x = -60 ; x < 60 + 1 ; x++) {
							for (int y = -45 ; y < 45 + 1 ; y++) {
								for (int z = -60 ; z < 60 + 1 ; z++) {
									// Depth at the center is 30 - 1.5 - rand, giving 26.5 to 28.5.
									// When x² + z² = 1000, it is 5 - 1.5 - rand, giving 1.5 to
									// 3.5. Because rand is drawn per block, the edges come out
									// ragged.
									double lower = 6000 * (1 / ((Math.pow(x, 2)) + (Math.pow(z, 2)) + 200)) - 1.5 - (double)(Math.random() * 2);
									if (Math.abs(y) <= Math.round(Math.abs(lower)) && lower > 0) {
										Block squareBlock = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z)).func_177230_c();
										// Blocks whose func_149638_a value is 100 or more are left
										// standing.
										if (squareBlock.func_149638_a() < 100f) {
											this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z)).func_177230_c().func_180652_a(this.field_70170_p, new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), explosion);
											// The block's callback runs first with the explosion,
											// and then the block is set to air with flag 3.
											this.field_70170_p.func_180501_a(new BlockPos(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z), Blocks.field_150350_a.func_176223_P(), 3);
										}
									}
								}
							}
						}
					}
				}
				// The entity is removed only after damage and cratering have finished.
				this.func_70106_y();
			}
		}
	}
}
