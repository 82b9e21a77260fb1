/*
 * Registers a TNT-like entity whose tick counts a fuse down and then blasts according to keys in
 * its persistent data. The outer mod element builds the EntityType, adds it to the mod's entity
 * list and registers spawn placement. CustomEntity supplies the constructors, one of which copies
 * strength, type, radius, fiery and size from an NBT tag. At zero the tick builds a zero-power
 * explosion used as a source. It then forces GameRules.field_223603_f off, runs the branch chosen
 * by "type", restores the rule if it had been on, and calls func_70106_y.
 */
package net.mcreator.luckytntmod.entity;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.luckytntmod.LuckytntmodModElements;
import net.mcreator.luckytntmod.entity.renderer.PrimedCustomTNTRenderer;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

@LuckytntmodModElements.ModElement.Tag
public class PrimedCustomTNTEntity extends LuckytntmodModElements.ModElement {
	/**
	 * setCustomClientFactory lets the client build a CustomEntity from the spawn packet returned
	 * by func_213297_N.
	 */
	public static EntityType entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220320_c().func_220321_a(1, 1).func_206830_a("primed_custom_tnt").setRegistryName("primed_custom_tnt"));

	public PrimedCustomTNTEntity(LuckytntmodModElements instance) {
		super(instance, 2);
		FMLJavaModLoadingContext.get().getModEventBus().register(new PrimedCustomTNTRenderer.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	public static class CustomEntity extends TNTEntity {
		/**
		 * Fuse in ticks, 140 by default; the tick lowers it by one and detonates at 0, and
		 * func_184534_a keeps it in step with the superclass.
		 */
		public int field_70516_a = 140;
		/**
		 * Remembers whether GameRules.field_223603_f was on before the blast, so the tick only
		 * turns it back on in that case.
		 */
		public boolean tilesDropping = true;
		@Nullable
		public LivingEntity igniter;

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * d0 is a random angle in [0, 2π); the start velocity is 0.02 in that horizontal direction
		 * plus 0.2 upward.
		 */
		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter) {
			this(entity, worldIn);
			func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			func_213293_j(-Math.sin(d0) * 0.02D, 0.2F, -Math.cos(d0) * 0.02D);
			field_70169_q = x;
			field_70167_r = y;
			field_70166_s = z;
			this.igniter = igniter;
		}

		public CustomEntity(World worldIn, double x, double y, double z, @Nullable LivingEntity igniter, CompoundNBT nbt) {
			this(entity, worldIn);
			func_70107_b(x, y, z);
			double d0 = worldIn.field_73012_v.nextDouble() * (double) ((float) Math.PI * 2F);
			func_213293_j(-Math.sin(d0) * 0.02D, 0.2F, -Math.cos(d0) * 0.02D);
			field_70169_q = x;
			field_70167_r = y;
			field_70166_s = z;
			this.igniter = igniter;
			// These five keys are the ones the tick reads; a "type" other than normal, cube,
			// sphere or big_explosion leaves only the zero-power explosion.
			getPersistentData().func_74768_a("strength", nbt.func_74762_e("strength"));
			getPersistentData().func_74778_a("type", nbt.func_74779_i("type"));
			getPersistentData().func_74768_a("radius", nbt.func_74762_e("radius"));
			getPersistentData().func_74757_a("fiery", nbt.func_74767_n("fiery"));
			getPersistentData().func_74778_a("size", nbt.func_74779_i("size"));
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
			// Each tick adds 0.04 downward unless func_189652_ae is true, moves, and then scales
			// velocity by 0.98; while field_70122_E is set, horizontal speed is scaled by 0.7 and
			// vertical speed is reversed and halved.
			if (!this.func_189652_ae()) {
				this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
			}
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
			if (this.field_70122_E) {
				this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
			}
			// The zero check follows the decrement, so a fuse of 1 reaches 0 and explodes in the
			// same tick.
			if (this.field_70516_a > 0) {
				--this.field_70516_a;
				this.func_70030_z();
				this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, (double) func_226277_ct_(), (double) func_226278_cu_() + 0.5D,
						(double) func_226281_cx_(), 0.0D, 0.0D, 0.0D);
			}
			if (this.field_70516_a == 0) {

				// Built with power 0; it is the source passed to each removed block's
				// func_180652_a and to DamageSource.func_94539_a.
				Explosion custom = new Explosion(field_70170_p, this, null, null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0, false,
						Explosion.Mode.BREAK);
				custom.func_77278_a();
				custom.func_77279_a(false);

				if (!field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f).func_223572_a())
					tilesDropping = false;
				field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f).func_223570_a(false, field_70170_p.func_73046_m());

				if (this.getPersistentData().func_74779_i("type").equals("normal")) {

					Explosion normal = new Explosion(field_70170_p, this, null, null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(),
							this.getPersistentData().func_74762_e("strength"), this.getPersistentData().func_74767_n("fiery"), Explosion.Mode.BREAK);
					// Only this call sits behind the field_72995_K check; func_77279_a(false) runs
					// on both sides.
					if (!field_70170_p.field_72995_K)
						normal.func_77278_a();
					normal.func_77279_a(false);

				}
				else if (this.getPersistentData().func_74779_i("type").equals("cube")) {

					int radius = this.getPersistentData().func_74762_e("radius");

					if (!field_70170_p.field_72995_K) {
						// Visits every offset from -radius to radius on all three axes, so radius
						// 2 covers 5×5×5 = 125 positions and radius 0 only the entity's own block.
						for (int offX = -radius; offX <= radius; offX++)
							for (int offY = -radius; offY <= radius; offY++)
								for (int offZ = -radius; offZ <= radius; offZ++) {

									BlockPos pos = new BlockPos(func_226277_ct_() + offX, func_226278_cu_() + offY, func_226281_cx_() + offZ);

									// Only blocks whose func_149638_a value is at most 100 are
									// handed the explosion and replaced.
									if (field_70170_p.func_180495_p(pos).func_177230_c().func_149638_a() <= 100) {

										Block block = field_70170_p.func_180495_p(pos).func_177230_c();
										block.func_180652_a(field_70170_p, pos, custom);
										field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
									}
								}
					}
				}
				else if (this.getPersistentData().func_74779_i("type").equals("sphere")) {

					int radius = this.getPersistentData().func_74762_e("radius");

					if (!field_70170_p.field_72995_K) {
						for (int offX = -radius; offX <= radius; offX++)
							for (int offY = -radius; offY <= radius; offY++)
								for (int offZ = -radius; offZ <= radius; offZ++) {

									// Same cube walk, but only offsets within the radius are kept:
									// with radius 2, (1,1,1) at about 1.73 is kept and (2,1,0) at
									// about 2.24 is skipped.
									double distance = Math.sqrt((double) (offX * offX + offY * offY + offZ * offZ));

									BlockPos pos = new BlockPos(func_226277_ct_() + offX, func_226278_cu_() + offY, func_226281_cx_() + offZ);

									if (field_70170_p.func_180495_p(pos).func_177230_c().func_149638_a() <= 100.0F && distance <= radius) {

										Block block = field_70170_p.func_180495_p(pos).func_177230_c();
										block.func_180652_a(field_70170_p, pos, custom);
										field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
									}
								}
					}
				}
				else if (this.getPersistentData().func_74779_i("type").equals("big_explosion")) {

					// Defaults for any "size" other than x500, x2000 or x10000. xzE and yE are the
					// half-sizes of the entity search box, xzB and yB those of the block loop, and
					// p and h shape the crater.
					float damage = 200;
					int xzE = 65, yE = 45, xzB = 45, yB = 25;
					float p = 0.025F;
					float h = 25F;

					if (this.getPersistentData().func_74779_i("size").equals("x500")) {
						damage = 600;
						xzE = 90;
						yE = 65;
						xzB = 85;
						yB = 65;
						p = 0.0125F;
						h = 55F;
					} else if (this.getPersistentData().func_74779_i("size").equals("x2000")) {
						damage = 2000;
						xzE = 160;
						yE = 120;
						xzB = 160;
						yB = 120;
						p = 0.00675F;
						h = 110F;
					} else if (this.getPersistentData().func_74779_i("size").equals("x10000")) {
						damage = 10000;
						xzE = 180;
						yE = 120;
						xzB = 300;
						yB = 150;
						p = 0.004375F;
						h = 160F;
					}
					AxisAlignedBB bb = new AxisAlignedBB(func_226277_ct_() - xzE, func_226278_cu_() - yE, func_226281_cx_() - xzE,
							func_226277_ct_() + xzE, func_226278_cu_() + yE, func_226281_cx_() + xzE);
					List<Entity> entyties = this.field_70170_p.func_72839_b(this, bb);

					for (int i = 0; i < entyties.size(); i++) {

						Entity localEntity = entyties.get(i);

						double xToE = localEntity.func_226277_ct_() - this.func_226277_ct_();
						// (ey + 1) - y + 1 equals ey - y + 2, so an entity level with the TNT gets
						// yToE = 2 and is pushed upward.
						double yToE = (localEntity.func_226278_cu_() + 1) - this.func_226278_cu_() + 1;
						double zToE = localEntity.func_226281_cx_() - this.func_226281_cx_();

						double distanceXYZ = Math.sqrt((Math.pow(xToE, 2)) + (Math.pow(yToE, 2)) + (Math.pow(zToE, 2))) + 0.1F;
						// The added 0.1 keeps the divisions below finite when an entity sits
						// exactly on the TNT.
						double distance = Math.sqrt(Math.abs(((func_226277_ct_() - localEntity.func_226277_ct_())
								* (func_226277_ct_() - localEntity.func_226277_ct_()))
								+ ((func_226278_cu_() - localEntity.func_226278_cu_()) * (func_226278_cu_() - localEntity.func_226278_cu_()))
								+ ((func_226281_cx_() - localEntity.func_226281_cx_()) * (func_226281_cx_() - localEntity.func_226281_cx_()))))
								+ 0.1F;

						// With the default 200 and distance 10.1: 200 / (10.1 / 5 + 1) ≈ 66.2,
						// which rounds to 66.
						double damageToDeal = Math.round((damage) / ((distance / 5) + 1));

						double strongness = 1.0F;

						// every solid block on the line to the entity weakens the blast
						for (int j = 1; j < distanceXYZ; j++) {

							// Samples one point per unit along the ray, up to just under
							// distanceXYZ. Each point whose material is not
							// Material.field_151579_a adds 2, so two such blocks give strongness 5
							// and cut 66 damage to about 13.2.
							if (field_70170_p.func_180495_p(new BlockPos(func_226277_ct_() + xToE * j / distanceXYZ,
									func_226278_cu_() + yToE * j / distanceXYZ, func_226281_cx_() + zToE * j / distanceXYZ)).func_185904_a() != Material.field_151579_a) {

								strongness += 2.0D;

							}
						}

						localEntity.func_70097_a(DamageSource.func_94539_a(custom), (float) Math.abs(damageToDeal / strongness));

						if (localEntity instanceof PlayerEntity) {
							// The push is skipped only when func_184812_l_ or func_175149_v is
							// true and field_71075_bZ.field_75100_b is also true.
							if (!(((PlayerEntity) localEntity).func_184812_l_() || ((PlayerEntity) localEntity).func_175149_v())
									|| !(((PlayerEntity) localEntity).field_71075_bZ.field_75100_b)) {

								// Velocity is replaced, not added to: direction over distance
								// times 2, divided by strongness; because yToE carries the +2, the
								// vector is not exactly unit length.
								localEntity.func_213317_d(new Vector3d( ((xToE / distance) * 2.0D) / strongness,
										((yToE / distance) * 2.0D) / strongness,
										((zToE / distance) * 2.0D) / strongness));
							}
						} else {
							localEntity.func_213317_d(new Vector3d( ((xToE / distance) * 2.0D) / strongness,
									((yToE / distance) * 2.0D) / strongness,
									((zToE / distance) * 2.0D) / strongness));
						}
					}
					if (!this.field_70170_p.field_72995_K) {

						for (int offX = -xzB; offX <= xzB; offX++) {
							for (int offY = -yB; offY <= yB; offY++) {
								for (int offZ = -xzB; offZ <= xzB; offZ++) {

									// crater depth profile with a little random roughness
									double xy = -Math.sqrt((p * offX) * (p * offX) + (p * offZ) * (p * offZ));
									// value peaks near h at the centre, where both cosines are 1
									// and xy is 0, and shrinks outward. Math.random is drawn per
									// block, so with h = 25 the centre value lies in (23.5, 25].
									double value = 0.5F * h * (Math.cos(p * (offX - offZ)) + Math.cos(p * (offX + offZ)) + xy) - (Math.random() * 1.5D);

									if (Math.abs(offY) <= Math.round(Math.abs(value)) && value > 0) {

										// Targets sit 3 blocks below the offset, and this branch
										// accepts func_149638_a values under 200, a looser limit
										// than the 100 used for cube and sphere.
										if (field_70170_p.func_180495_p(
												new BlockPos(func_226277_ct_() + offX, func_226278_cu_() + offY - 3, func_226281_cx_() + offZ))
												.func_177230_c().func_149638_a() < 200.0F) {

											Block block0 = field_70170_p.func_180495_p(new BlockPos(func_226277_ct_() + offX,
													func_226278_cu_() + offY - 3, func_226281_cx_() + offZ)).func_177230_c();

											block0.func_180652_a(field_70170_p,
													new BlockPos(func_226277_ct_() + offX, func_226278_cu_() + offY - 3, func_226281_cx_() + offZ),
													custom);
											field_70170_p.func_180501_a(
													new BlockPos(func_226277_ct_() + offX, func_226278_cu_() + offY - 3,
															func_226281_cx_() + offZ),
													Blocks.field_150350_a.func_176223_P(), 3);
										}
									}
								}
							}
						}
					}
				}

				if (this.tilesDropping) {
					field_70170_p.func_82736_K().func_223585_a(GameRules.field_223603_f).func_223570_a(true, field_70170_p.func_73046_m());
				}
				this.func_70106_y();
			}
		}

	}
}
