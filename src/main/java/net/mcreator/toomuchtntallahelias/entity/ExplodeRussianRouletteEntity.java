/*
 * Registers a second primed TNT entity type with the same renderer pattern, drawing the
 * russian_roulette block state, and a CustomEntity whose countdown starts at 160. At zero, when
 * func_201670_d() is false and a one-in-five draw succeeds, it runs its own blast. A strength-0
 * explosion supplies the Explosion object, and each entity in a box around the TNT takes damage
 * scaled from baseDamage by distance and cover and is pushed away. Blocks in a region tallest at
 * the centre and thinning outward are then passed to the explosion callback and set to air.
 * Otherwise it makes a strength-0 explosion; either way func_70106_y follows.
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
public class ExplodeRussianRouletteEntity extends LuckytntmodModElements.ModElement {
	/**
	 * Null until initElements; the packet and coordinate constructors hand it to the type
	 * constructor, so the type must exist first.
	 */
	public static EntityType entity = null;
	public ExplodeRussianRouletteEntity(LuckytntmodModElements instance) {
		super(instance, 5);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.0f, 1.0f)
				.func_206830_a("primed_russian_roulette").setRegistryName("primed_russian_roulette"));
		// The supplier reads the field at call time, after the assignment above.
		elements.entities.add(() -> entity);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new TNTRenderer(renderManager) {
				public void func_76986_a(TNTEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
					BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
					GlStateManager.pushMatrix();
					GlStateManager.translatef((float) x, (float) y + 0.5F, (float) z);
					if (entity.func_184536_l() - partialTicks + 1.0F < 10.0F) {
						float f = 1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 10.0F;
						f = MathHelper.func_76131_a(f, 0.0F, 1.0F);
						f = f * f;
						f = f * f;
						float f1 = 1.0F + f * 0.3F;
						GlStateManager.scalef(f1, f1, f1);
					}
					// With a 160 start this alpha begins negative: count 159 gives (1 - 160/100) *
					// 0.8 = -0.48, and it turns positive only once the count is below 99.
					float f3 = (1.0F - (entity.func_184536_l() - partialTicks + 1.0F) / 100.0F) * 0.8F;
					func_180548_c(entity);
					GlStateManager.rotatef(-90.0F, 0.0F, 1.0F, 0.0F);
					GlStateManager.translatef(-0.5F, -0.5F, 0.5F);
					blockrendererdispatcher.func_175016_a(BlockRegistry.russian_roulette.func_176223_P(), entity.func_70013_c());
					GlStateManager.translatef(0.0F, 0.0F, 1.0F);
					if (this.field_188301_f) {
						GlStateManager.enableColorMaterial();
						GlStateManager.setupSolidRenderingTextureCombine(func_188298_c(entity));
						blockrendererdispatcher.func_175016_a(BlockRegistry.russian_roulette.func_176223_P(), 1.0F);
						GlStateManager.tearDownSolidRenderingTextureCombine();
						GlStateManager.disableColorMaterial();
					} else if (entity.func_184536_l() / 5 % 2 == 0) {
						GlStateManager.disableTexture();
						GlStateManager.disableLighting();
						GlStateManager.enableBlend();
						GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.DST_ALPHA);
						GlStateManager.color4f(1.0F, 1.0F, 1.0F, f3);
						GlStateManager.polygonOffset(-3.0F, -3.0F);
						GlStateManager.enablePolygonOffset();
						blockrendererdispatcher.func_175016_a(BlockRegistry.russian_roulette.func_176223_P(), 1.0F);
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
				protected ResourceLocation func_110775_a(TNTEntity entity) {
					return AtlasTexture.field_110575_b;
				}
			};
		});
	}
public static class CustomEntity extends TNTEntity {
	/**
	 * Read by the renderer through func_184536_l; 160 calls of func_70071_h_ pass before the
	 * blast.
	 */
	public int field_70516_a = 160;

	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		this(entity, world);
	}

	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
	}

	public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
		this(entity, worldIn);
		this.func_70107_b(x, y, z);
		double angle = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
		this.func_213293_j(-Math.sin(angle) * 0.02D, (double) 0.2F, -Math.cos(angle) * 0.02D);
		this.field_70516_a = 160;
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
			field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.field_70165_t, this.field_70163_u + (double) 0.5F, this.field_70161_v, 0.0D, 0.0D,
					0.0D);
		}
		if (this.field_70516_a == 0) {
			// Both tests must pass for the custom blast; if func_201670_d() is true, the else
			// branch does nothing and only func_70106_y runs.
			if (!this.field_70170_p.func_201670_d() && (Math.random() < 0.2F)) {
				{
					// The returned Explosion is reused as the damage source and as the argument to
					// each block's func_180652_a.
					Explosion explosion = this.field_70170_p.func_201672_e().func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f,
							Explosion.Mode.BREAK);
					{
						// The box reaches 90 blocks each way on x and z, and 65 on y.
						List<Entity> _entfound = field_70170_p.func_72839_b(this,
								new AxisAlignedBB(field_70165_t - (90), field_70163_u - (65), field_70161_v - (90), field_70165_t + (90),
										field_70163_u + (65), field_70161_v + (90)));
						for (int entityNumber = 0; entityNumber < _entfound.size(); entityNumber++) {
							Entity entityiterator = _entfound.get(entityNumber);
							double dx = entityiterator.field_70165_t - field_70165_t;
							// The +1 on both sides cancels, so dy is the plain height difference.
							double dy = entityiterator.field_70163_u + 1 - (field_70163_u + 1);
							double dz = entityiterator.field_70161_v - field_70161_v;

							// map and distance come out equal, the straight-line length plus 0.1,
							// so each is at least 0.1 and the divisions by distance below never
							// divide by zero.
							double map = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2) + Math.pow(dz, 2)) + 0.1f;
							double distance = Math.sqrt(Math.abs((field_70165_t - entityiterator.field_70165_t) * (field_70165_t - entityiterator.field_70165_t)
									+ (field_70163_u - entityiterator.field_70163_u) * (field_70163_u - entityiterator.field_70163_u)
									+ (field_70161_v - entityiterator.field_70161_v) * (field_70161_v - entityiterator.field_70161_v))) + 0.1f;
							// At distance 10 this is 600 / (10/2.5 + 1) = 120; at the TNT itself,
							// distance 0.1 gives 600 / 1.04, rounded to 577.
							double damage = Math.round(baseDamage / ((distance / 2.5d) + 1));
							double mapDistance = 1;

							// every non-air block on the line to the entity weakens the blast
							for (int x = 1; x < map; x++) {
								if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + (dx * x) / map, field_70163_u + (dy * x) / map, field_70161_v + (dz * x) / map))
										.func_185904_a() == Material.field_151579_a) {

								} else {
									mapDistance += 2;
								}
							}

							// Every entity found is damaged, including players that the next check
							// spares from knockback.
							entityiterator.func_70097_a(DamageSource.func_94539_a(explosion), (float) Math.abs(damage / mapDistance));

							// Players for whom func_184812_l_() or func_175149_v() holds and
							// field_71075_bZ.field_75100_b is set keep their motion; every other
							// entity has it replaced.
							if (entityiterator instanceof PlayerEntity)
								if ((((PlayerEntity) entityiterator).func_184812_l_() || ((PlayerEntity) entityiterator).func_175149_v())
										&& ((PlayerEntity) entityiterator).field_71075_bZ.field_75100_b) {

								} else {
									// Motion is replaced, not added: the near-unit vector away
									// from the TNT times 2 over mapDistance, so a clear line gives
									// speed about 2 and mapDistance 5 gives 0.4.
									entityiterator.func_213317_d(
											new Vec3d(dx / distance * 2 / mapDistance, dy / distance * 2 / mapDistance, dz / distance * 2 / mapDistance));
									entityiterator.field_70133_I = true;
								}
							else {
								entityiterator.func_213317_d(
										new Vec3d(dx / distance * 2 / mapDistance, dy / distance * 2 / mapDistance, dz / distance * 2 / mapDistance));
								entityiterator.field_70133_I = true;

							}
						}
					}
					if (!this.field_70170_p.func_201670_d()) {
						// Block clearing is skipped when the TNT sits in a FlowingFluidBlock;
						// entity damage above still applies.
						if (!(this.field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
								.func_177230_c() instanceof FlowingFluidBlock)) {
							// Scans 121 by 91 by 121 offsets, 1,332,331 block reads per blast.
							for (int offX = -60; offX < 61; offX++) {
								for (int offY = -45; offY < 46; offY++) {
									for (int offZ = -60; offZ < 61; offZ++) {
										// Half-height of the cleared column, with fresh randomness
										// at each position: at the centre 6000/200 - 1.5 = 28.5
										// minus up to 2; at horizontal distance 40 it is 1.83
										// minus up to 2; near 60 it is mostly negative.
										double map = 6000 * (1f / (Math.pow(offX, 2) + Math.pow(offZ, 2) + 200)) - 1.5f - (Math.random() * 2f);
										// A position is cleared only when map is positive, |offY|
										// is within round(map), and the block's func_149638_a() is
										// below 100.
										if (Math.abs(offY) <= Math.round(Math.abs(map)) && map > 0
												&& this.field_70170_p
														.func_180495_p(
																new BlockPos(field_70165_t + (offX), field_70163_u + (offY), field_70161_v + (offZ)))
														.func_177230_c()
														.func_149638_a() < 100) {

											Block block = (this.field_70170_p
													.func_180495_p(
															new BlockPos(field_70165_t + (offX), field_70163_u + (offY), field_70161_v + (offZ)))
													.func_177230_c());
											// The block gets func_180652_a before its position is
											// set to air with flag 3.
											block.func_180652_a(this.field_70170_p,
													new BlockPos(field_70165_t + (offX), field_70163_u + (offY), field_70161_v + (offZ)), explosion);
											this.field_70170_p.func_180501_a(
													new BlockPos(field_70165_t + (offX), field_70163_u + (offY), field_70161_v + (offZ)),
													Blocks.field_150350_a.func_176223_P(), 3);
										}

									}
								}
							}
						}
					}
				}
			} else {
				if (!this.field_70170_p.func_201670_d()) {
					this.field_70170_p.func_217385_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) 0, Explosion.Mode.BREAK);
				}
			}
			// Removal follows on the call that the count reaches zero, whichever branch ran.
			this.func_70106_y();
		}
	}

	@Nullable
	public LivingEntity igniter;
	
	/**
	 * The damage formula divides this value, so raising it scales damage at every distance in
	 * proportion.
	 */
	public float baseDamage = 600;
}

}
