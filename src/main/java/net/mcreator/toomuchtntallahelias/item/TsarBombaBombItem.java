/*
 * Defines a droppable bomb: ArrowCustomEntity moves like an arrow and calls explode when it hits a
 * qualifying entity or when field_70254_i is true after a tick. explode spawns a layered particle
 * cloud where the world is not a ServerWorld. Then, with no side check, it damages and pushes
 * entities in a box, weakening both for each blocked point on the line to them. Where
 * func_201670_d is false, it carves a crater and alters a 250-block sphere. CustomRender draws the
 * entity with ModelTsarbomb, and shoot spawns and configures one instance.
 */
package net.mcreator.toomuchtntallahelias.item;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.block.NuclearWasteBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ObjectHolder;

@LuckytntmodModElements.ModElement.Tag
public class TsarBombaBombItem extends LuckytntmodModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills both fields from the registry entry luckytntmod:tsar_bomba_bomb.
	 * They stay null until then, and the packet constructor and shoot both read arrow.
	 */
	@ObjectHolder("luckytntmod:tsar_bomba_bomb")
	public static final Item block = null;
	@ObjectHolder("luckytntmod:tsar_bomba_bomb")
	public static final EntityType arrow = null;

	public TsarBombaBombItem(LuckytntmodModElements instance) {
		super(instance, 849);
	}

	@Override
	public void initElements() {
		// The entity type is supplied lazily through a lambda. Velocity updates are sent with
		// interval 1 to trackers within 64 blocks, and the hitbox is 0.5 by 0.5. Clients build
		// their copy through the packet constructor, which is registered as the custom client
		// factory.
		elements.entities.add(() -> (EntityType<?>) EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("tsar_bomba_bomb").setRegistryName("tsar_bomba_bomb"));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client-only registration that ties CustomRender to ArrowCustomEntity.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> {
			return new CustomRender(renderManager);
		});
	}

	public static class ArrowCustomEntity extends AbstractArrowEntity {
		/**
		 * Damage at padded distance d is round(baseDamage / (d/2 + 1)). With 400 that is round(400
		 * / 1.05) = 381 at the centre and about 20 at 38 blocks.
		 */
		public int baseDamage = 400;

		/**
		 * The packet is ignored and the type comes from the static arrow field, so the registry
		 * must have filled it before a spawn packet arrives.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet makes the receiving side build the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		public void func_184549_a(RayTraceResult result) {
			// super runs first, so the base hit handling happens before explode. Only ENTITY
			// results are handled here. A player triggers explode only when func_184812_l_ returns
			// false, and any other entity always does. Other hit types depend on the check in
			// func_70071_h_.
			super.func_184549_a(result);
			RayTraceResult.Type type = result.func_216346_c();
			if (type == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult entityRay = (EntityRayTraceResult) result;
				Entity localEntity = entityRay.func_216348_a();
				if (localEntity instanceof PlayerEntity) {
					if (!((PlayerEntity) localEntity).func_184812_l_()) {
						explode();
					}
				} else {
					explode();
				}
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Read after super, so a value set during this tick's update is seen on the same tick.
			if (field_70254_i) {
				explode();
			}
		}

		public void explode() {
			// Particles are spawned only on copies whose world is not a ServerWorld, and those
			// copies then go on to the same explosion code below.
			if (!(field_70170_p instanceof ServerWorld)) {
				// Each offset is base + r1*k - r2*k with two independent randoms, giving a value
				// in (-k, k) that peaks at 0. Here k is 60 horizontally and 3 vertically, so this
				// first layer is a flat disc about 120 blocks wide at the bomb's height.
				for (int count = 0; count < 1500; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 60 - Math.random() * 60),
							(field_70163_u + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 60 - Math.random() * 60), 0, 0, 0);
				}
				for (int count = 0; count < 1000; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 20 - Math.random() * 20),
							(field_70163_u + 3 + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 20 - Math.random() * 20), 0, 0, 0);
				}
				for (int count = 0; count < 800; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 10 - Math.random() * 10),
							(field_70163_u + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 10 - Math.random() * 10), 0, 0, 0);
				}
				for (int count = 0; count < 600; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 6 - Math.random() * 6),
							(field_70163_u + 4 + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 6 - Math.random() * 6), 0, 0, 0);
				}
				// Later layers change centre height and spread: a thin column (spread 2) around
				// y+15 with vertical spread 12, then wider bands at y+22, y+24 and y+29, so
				// particles pile into a narrow stem under a broader top.
				for (int count = 0; count < 600; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 2 - Math.random() * 2),
							(field_70163_u + 15 + Math.random() * 12 - Math.random() * 12), (field_70161_v + Math.random() * 2 - Math.random() * 2), 0, 0,
							0);
				}
				for (int count = 0; count < 600; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 6 - Math.random() * 6),
							(field_70163_u + 22 + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 6 - Math.random() * 6), 0, 0,
							0);
				}
				for (int count = 0; count < 2000; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 12 - Math.random() * 12),
							(field_70163_u + 24 + Math.random() * 6 - Math.random() * 6), (field_70161_v + Math.random() * 12 - Math.random() * 12), 0, 0,
							0);
				}
				for (int count = 0; count < 600; count++) {
					field_70170_p.func_195590_a(new RedstoneParticleData(1, 2, 0, 10), true, (field_70165_t + Math.random() * 6 - Math.random() * 6),
							(field_70163_u + 29 + Math.random() * 3 - Math.random() * 3), (field_70161_v + Math.random() * 6 - Math.random() * 6), 0, 0,
							0);
				}
				// The last 2000 particles use a different type and get random velocities in (-2,
				// 2) on each axis instead of zero.
				for (int count = 0; count < 2000; count++) {
					field_70170_p.func_195590_a(ParticleTypes.field_197594_E, true, (field_70165_t + Math.random() * 2 - Math.random() * 2),
							(field_70163_u + 22 + Math.random() * 2 - Math.random() * 2), (field_70161_v + Math.random() * 2 - Math.random() * 2),
							(Math.random() * 2 - Math.random() * 2), (Math.random() * 2 - Math.random() * 2),
							(Math.random() * 2 - Math.random() * 2));
				}
			}
			// Built with size 0 and BREAK mode. The same object is the damage source for entities
			// and is passed to each crater block before it is removed.
			Explosion explosion = new Explosion(field_70170_p.func_201672_e(), this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					(float) 0, false, Explosion.Mode.BREAK);
			explosion.func_77278_a();
			explosion.func_77279_a(false);
			// Entities within 40 blocks horizontally and 25 vertically, excluding this bomb. This
			// loop has no side check, so every copy that reaches here runs it.
			List<Entity> entityList = field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t - 40, field_70163_u - 25, field_70161_v - 40,
					field_70165_t + 40, field_70163_u + 25, field_70161_v + 40));
			for (int i = 0; i < entityList.size(); i++) {
				Entity localEntity = entityList.get(i);
				double x = localEntity.field_70165_t - field_70165_t;
				// y is lifted by 2 in total (+1 on the entity, +1 after subtracting), so the push
				// and the sampled line aim upward. An entity level with the bomb still gets y = 2.
				double y = (localEntity.field_70163_u + 1) - field_70163_u + 1;
				double z = localEntity.field_70161_v - field_70161_v;
				// Both lengths add 0.1, so an entity at the exact centre causes no division by
				// zero. magnitude uses the lifted vector, sets how many points are sampled and
				// scales knockback. distance uses the raw offset and scales damage.
				double magnitude = (double) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2)) + 0.1f;
				double distance = Math.sqrt(Math.abs((field_70165_t - localEntity.field_70165_t) * (field_70165_t - localEntity.field_70165_t)
						+ (field_70163_u - localEntity.field_70163_u) * (field_70163_u - localEntity.field_70163_u)
						+ (field_70161_v - localEntity.field_70161_v) * (field_70161_v - localEntity.field_70161_v))) + 0.1f;
				// Example: an entity 3 blocks east at the same height has x = 3, y = 2, z = 0, so
				// magnitude is about 3.71 and distance = 3.1, giving round(400 / 2.55) = 157.
				double damageToDeal = Math.round(baseDamage / (distance / 2 + 1));
				double reducer = 1;
				// each non-air block on the line to the entity weakens damage and knockback
				for (int j = 1; j < magnitude; j++) {
					// For magnitude 3.71, j runs 1, 2, 3, testing points at unit steps along the
					// lifted vector. Each blocked point adds 2, so reducer can be 1, 3, 5 or 7.
					// With two blocked points the example above takes 157 / 5 = 31.4 damage.
					if (!field_70170_p.func_180495_p(new BlockPos(field_70165_t + (x * j) / magnitude, field_70163_u + (y * j) / magnitude,
							field_70161_v + (z * j) / magnitude)).func_185904_a().equals(Material.field_151579_a)) {
						reducer += 2;
					}
				}
				localEntity.func_70097_a(DamageSource.func_94539_a(explosion), (float) Math.abs(damageToDeal / reducer));
				if (localEntity instanceof PlayerEntity) {
					// A player is pushed unless field_75100_b is true and at least one of
					// func_184812_l_ or func_175149_v is true. A player with field_75100_b false
					// is always pushed.
					if ((!((PlayerEntity) localEntity).func_184812_l_() && !((PlayerEntity) localEntity).func_175149_v())
							|| !((PlayerEntity) localEntity).field_71075_bZ.field_75100_b) {
						// This is the unit direction of the lifted vector times 4, divided by the
						// same reducer as the damage.
						localEntity.func_213317_d(new Vec3d(x / magnitude * 4 / reducer, y / magnitude * 4 / reducer, z / magnitude * 4 / reducer));
					}
				} else {
					// Example: the entity 3 blocks east with reducer 1 is pushed by about (3.24,
					// 2.16, 0). With reducer 5 that drops to about (0.65, 0.43, 0).
					localEntity.func_213317_d(new Vec3d(x / magnitude * 4 / reducer, y / magnitude * 4 / reducer, z / magnitude * 4 / reducer));
				}
			}
			// Terrain changes are gated on func_201670_d returning false, unlike the particles
			// (gated on ServerWorld) and the entity loop (ungated).
			if (!field_70170_p.func_201670_d()) {
				// crater
				for (int offX = -40; offX < 41; offX++)
					for (int offY = -30; offY < 31; offY++)
						for (int offZ = -40; offZ < 41; offZ++) {
							// Crater depth falls off with horizontal distance as 4500 / (offX² +
							// offZ² + 150) minus 1.5 and a random 0 to 2 drawn per block, so edges
							// are ragged. At the centre this is 26.5 to 28.5, clearing about 27
							// blocks up and down. At offX = 40, offZ = 0 it is at most 1.07. At
							// the corners (40, 40) it is always negative.
							double functionResult = 4500 * (1 / (Math.pow(offX, 2) + Math.pow(offZ, 2) + 150)) - 1.5d - Math.random() * 2;
							if (Math.abs(offY) <= Math.round(Math.abs(functionResult))) {
								// Needed because the test above uses abs: a result of -1 would
								// otherwise still clear offY from -1 to 1.
								if (functionResult > 0.0d) {
									// Only blocks whose func_149638_a value is below 200 are
									// removed; all others stay.
									if (field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ))
											.func_177230_c().func_149638_a() < 200) {
										Block blockAt = field_70170_p
												.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ))
												.func_177230_c();
										// func_180652_a gets the explosion while the block is
										// still in place. Only then is the position set to the
										// default state of Blocks.field_150350_a with flag 3.
										blockAt.func_180652_a(field_70170_p,
												new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), explosion);
										field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
								}
							}
						}
				// strip leaves and scatter nuclear waste on solid ground
				for (int offX = -250; offX < 251; offX++)
					for (int offY = -50; offY < 51; offY++)
						for (int offZ = -250; offZ < 251; offZ++) {
							// This pass visits 501 × 101 × 501 = 25,351,101 positions, each with
							// at least one state read. It uses a true 3D distance, so only the
							// part of the box inside 250 changes, and vertically the box stops at
							// ±50.
							double distance = (double) Math.sqrt(offX * offX + offY * offY + offZ * offZ);
							// Blocks of Material.field_151584_j within 250 are replaced. This runs
							// before the fallout check, so that check sees the replaced state at
							// the same position.
							if (distance < 250 && field_70170_p
									.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ))
									.func_185904_a() == Material.field_151584_j) {
								field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ),
										Blocks.field_150350_a.func_176223_P(), 3);
							}
							// With 30% chance and within 100, the block above the position becomes
							// a NuclearWasteBlock. This needs that upper block to have
							// func_149638_a below 100 and fail the func_224755_d UP test, while
							// the block at the position passes it. Since offY climbs, a placed
							// block becomes the lower block on the next step.
							if (Math.random() < 0.3f && distance < 100 && field_70170_p
									.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY + 1, field_70161_v + offZ)).func_177230_c()
									.func_149638_a() < 100
									&& !field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY + 1, field_70161_v + offZ))
											.func_224755_d(field_70170_p,
													new BlockPos(field_70165_t + offX, field_70163_u + offY + 1, field_70161_v + offZ), Direction.UP)
									&& field_70170_p.func_180495_p(new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ))
											.func_224755_d(field_70170_p,
													new BlockPos(field_70165_t + offX, field_70163_u + offY, field_70161_v + offZ), Direction.UP)) {
								field_70170_p.func_180501_a(new BlockPos(field_70165_t + offX, field_70163_u + offY + 1, field_70161_v + offZ),
										NuclearWasteBlock.block.func_176223_P(), 3);
							}
						}
			}
			// Called last, after all damage and block changes.
			this.func_70106_y();
		}
	}

	/**
	 * Draws each bomb with a newly constructed ModelTsarbomb, using the texture returned from
	 * func_110775_a.
	 */
	public static class CustomRender extends EntityRenderer<ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("luckytntmod:textures/tsarbomb.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_76986_a(ArrowCustomEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
			this.func_180548_c(entity);
			// Push and pop confine the translate and both rotations to this entity.
			GlStateManager.pushMatrix();
			GlStateManager.translatef((float) x, (float) y, (float) z);
			GlStateManager.rotatef(entityYaw, 0.0F, 1.0F, 0.0F);
			// The angle is interpolated between field_70127_C and field_70125_A by partialTicks
			// and subtracted from 90. For example, 10 and 20 at partialTicks 0.5 give 90 - 15 = 75
			// degrees about X.
			GlStateManager.rotatef(90 - entity.field_70127_C - ((entity.field_70125_A - entity.field_70127_C) * partialTicks), 1.0F, 0, 0);
			EntityModel model = new ModelTsarbomb();
			// 0.0625 is 1/16 and arrives as f5, which func_78088_a passes to
			// TsarBomb.func_78785_a.
			model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625f);
			GlStateManager.popMatrix();
		}

		@Override
		protected ResourceLocation func_110775_a(ArrowCustomEntity entity) {
			return texture;
		}
	}

	/**
	 * The shape is built in the constructor: one root part holding 38 boxes and four angled parts
	 * with one box each.
	 */
	public static class ModelTsarbomb extends EntityModel {
		private final RendererModel TsarBomb;
		private final RendererModel cube_r1;
		private final RendererModel cube_r2;
		private final RendererModel cube_r3;
		private final RendererModel cube_r4;

		public ModelTsarbomb() {
			// Texture sheet size is 128 by 128. Each ModelBox gives its u, v offset into it, then
			// the x, y, z origin, the three sizes, inflation 0 and mirror false.
			field_78090_t = 128;
			field_78089_u = 128;

			TsarBomb = new RendererModel(this);
			TsarBomb.func_78793_a(-0.0012F, 1.0844F, -0.002F);
			// -1.5708 radians is a quarter turn about Z, standing the body, whose boxes run along
			// X, onto the Y axis.
			setRotationAngle(TsarBomb, 0.0F, 0.0F, -1.5708F);
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 26, 14.8344F, -9.9988F, -0.998F, 5, 6, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 16, 14.8344F, 4.0012F, -0.998F, 5, 6, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 20, 67, 14.8344F, -0.9988F, 4.002F, 5, 2, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 60, 62, 14.8344F, -0.9988F, -9.998F, 5, 2, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 36, 8.0844F, -2.9988F, -2.998F, 11, 6, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 36, 18, 2.0844F, -3.9988F, -3.998F, 6, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 0, -17.9156F, -3.9988F, -3.998F, 20, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 52, 2.0844F, -4.9988F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 26, -11.9156F, -5.9988F, -3.998F, 14, 2, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 16, -11.9156F, 4.0012F, -3.998F, 14, 2, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 4, 21, 8.0844F, -3.9988F, 3.002F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 21, 8.0844F, -3.9988F, -3.998F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 4, 5, 8.0844F, 3.0012F, -3.998F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 5, 8.0844F, 3.0012F, 3.002F, 1, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 26, 2.0844F, 4.0012F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 28, 43, 8.0844F, -3.9988F, -2.998F, 12, 1, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 34, 36, 8.0844F, 3.0012F, -2.998F, 12, 1, 6, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 64, 35, 8.0844F, -2.9988F, -3.998F, 12, 6, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 40, 61, 8.0844F, -2.9988F, 3.002F, 12, 6, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 76, 2.0844F, -3.9988F, 4.002F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 19, 75, 2.0844F, -3.9988F, -4.998F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 48, 8, -17.9156F, -4.9988F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 60, -19.9156F, -3.9988F, -3.998F, 2, 8, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 33, 75, -21.9156F, -1.9988F, -1.998F, 2, 4, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 76, 52, -22.9156F, -1.9988F, -1.998F, 1, 4, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 71, 0, -21.9156F, -2.9988F, -1.998F, 2, 1, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 28, 36, -21.9156F, 2.0012F, -1.998F, 2, 1, 4, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 16, -21.9156F, -1.9988F, -2.998F, 2, 4, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 0, -21.9156F, -1.9988F, 2.002F, 2, 4, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 68, 7, -17.9156F, -3.9988F, -4.998F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 70, 70, -17.9156F, -3.9988F, 4.002F, 6, 8, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 56, 17, -17.9156F, 4.0012F, -3.998F, 6, 1, 8, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 32, 50, -11.9156F, -3.9988F, -5.998F, 14, 8, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 0, 50, -11.9156F, -3.9988F, 4.002F, 14, 8, 2, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 62, 50, -11.9156F, -4.9988F, 4.002F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 47, -11.9156F, -4.9988F, -4.998F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 45, -11.9156F, 4.0012F, -4.998F, 14, 1, 1, 0.0F, false));
			TsarBomb.field_78804_l.add(new ModelBox(TsarBomb, 58, 43, -11.9156F, 4.0012F, 4.002F, 14, 1, 1, 0.0F, false));

			cube_r1 = new RendererModel(this);
			cube_r1.func_78793_a(10.5101F, 1.0489F, -7.998F);
			// Each cube_r part is attached to TsarBomb through func_78792_a and turned 0.7854
			// radians, an eighth turn, about one axis. Only TsarBomb itself is rendered in
			// func_78088_a.
			TsarBomb.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.7854F, 0.0F);
			cube_r1.field_78804_l.add(new ModelBox(cube_r1, 48, 0, -4.5784F, -2.0477F, 1.6757F, 9, 2, 5, 0.0F, false));

			cube_r2 = new RendererModel(this);
			cube_r2.func_78793_a(12.5101F, 3.0489F, 0.002F);
			TsarBomb.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.7854F);
			cube_r2.field_78804_l.add(new ModelBox(cube_r2, 42, 68, -3.2257F, -2.4692F, -1.0F, 5, 9, 2, 0.0F, false));

			cube_r3 = new RendererModel(this);
			cube_r3.func_78793_a(15.5101F, -5.9511F, 0.002F);
			TsarBomb.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.7854F);
			cube_r3.field_78804_l.add(new ModelBox(cube_r3, 56, 70, -3.2507F, -2.4692F, -1.0F, 5, 9, 2, 0.0F, false));

			cube_r4 = new RendererModel(this);
			cube_r4.func_78793_a(12.7003F, 0.0012F, 7.0309F);
			TsarBomb.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, -0.7854F, 0.0F);
			cube_r4.field_78804_l.add(new ModelBox(cube_r4, 12, 60, -5.5F, -1.0F, -4.5F, 9, 2, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn, using f5 as the scale. The other arguments are unused.
			TsarBomb.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and overwrite the three rotation fields directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
		}
	}

	/**
	 * Spawns a bomb at x, y, z and adds it to the world. The damage argument goes to func_70239_b
	 * and does not touch baseDamage, which is what explode uses.
	 */
	public static ArrowCustomEntity shoot(World world, double x, double y, double z, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, x, y, z, world);
		// The direction vector passed is zero, with power * 2 and 0 as the last two arguments.
		entityarrow.func_70186_c(0, 0, 0, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		return entityarrow;
	}
}
