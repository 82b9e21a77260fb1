/*
 * Runs once per tick for a withering TNT entity. Each server tick it shows two dust puffs and
 * advances a tick counter in the entity's persistent data. On the 100th call it turns off block
 * drops, sets off a power-6 explosion and restores the previous drop rule. It then scans a sphere
 * of radius 25 on the server, replacing most non-air, untagged blocks and now and then spawning a
 * wither skeleton with a death sound. Finally it removes the entity.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeWitheringTNTOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeWitheringTNTOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 701);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency must be non-null. A missing key logs an error, a key mapped to null
		// returns silently, and the procedure stops either way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeWitheringTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeWitheringTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeWitheringTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeWitheringTNTOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err
						.println("Failed to load dependency world for procedure ExplodeWitheringTNTOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		double Random1 = 0;
		// Two puffs of 10 particles each in different colours. The spread is 0.15 on y against
		// 0.05 on x and z, so they stretch upward.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					(("particle dust 0.1 0.1 0.1 1 ~ ~1 ~ 0.05 0.15 0.05 2 10  ")));
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
							new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
					(("particle dust 0.4 0.2 0 1 ~ ~1 ~ 0.05 0.15 0.05 2 10")));
		}
		entity.getPersistentData().func_74780_a("ExplodeTime", ((entity.getPersistentData().func_74769_h("ExplodeTime")) + 1));
		// The counter only moves up by 1 from 0, so this branch fires once, on the 100th call.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime")) == 100) {
			// Explode without block drops, then restore the previous drop setting
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						(("gamerule doTileDrops false")));
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The blast sits between the two gamerule commands so that blocks it breaks drop
				// nothing. Moving it after the restore would let them drop.
				world.func_201672_e().func_217385_a(null, x, y, z, 6, Explosion.Mode.BREAK);
			}
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
						(("gamerule doTileDrops " + tileDrops)));
			}
			// Within a radius of 25, randomly replace solid blocks and occasionally spawn wither skeletons on top
			OFFX = -25;
			// Offsets cover -25 through 25 on each axis, which gives 51 × 51 × 51 = 132,651
			// positions per run.
			if (!world.func_201672_e().field_72995_K) for (int index0 = 0; index0 < (int) (51); index0++) {
				OFFY = -25;
				for (int index1 = 0; index1 < (int) (51); index1++) {
					OFFZ = -25;
					for (int index2 = 0; index2 < (int) (51); index2++) {
						// An offset of (25, 0, 0) gives 25 and is kept. An offset of (15, 15, 15)
						// gives ≈ 25.98 and is skipped.
						Distance = Math.sqrt((Math.pow(OFFX, 2)) + (Math.pow(OFFY, 2)) + (Math.pow(OFFZ, 2)));
						if (Distance <= 25) {
							// BlockPos built from doubles floors each coordinate, so x = -2.5 with
							// offset 0 reads block -3. No fluid check is made here, unlike the
							// unbreakable variant.
							if (!BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
									.func_199685_a_(
											(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)))
													.func_177230_c())
									&& !((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)))
											.func_185904_a() == Material.field_151579_a)) {
								// 40 × random() is at most 35 with probability 35/40. About 87.5%
								// of eligible blocks are replaced, and the rest keep their block.
								Random1 = 40 * Math.random();
								if (Random1 <= 35) {
									world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
											Blocks.field_150425_aM.func_176223_P(), 3);
								}
							}
							// This check runs for every position in the sphere, tagged blocks
							// included, and sees any replacement just made. A block qualifies when
							// it is not air and the block above it is air.
							if (!((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))).func_185904_a() == Material.field_151579_a)
									&& ((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY + 1, z + OFFZ)))
											.func_185904_a() == Material.field_151579_a)) {
								// 200 × random() ≤ 1 holds with probability 1/200, so roughly one
								// spawn per 200 qualifying surfaces.
								Random1 = 200 * Math.random();
								if (Random1 <= 1) {
									if (world instanceof World && !world.func_201672_e().field_72995_K) {
										Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA,
												world.func_201672_e());
										// The skeleton stands on top of the block at y + OFFY + 1,
										// with a random yaw in [0, 360) and pitch 0.
										entityToSpawn.func_70012_b(x + OFFX, y + OFFY + 1, z + OFFZ,
												world.func_201674_k().nextFloat() * 360F, 0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									// The sound plays at the TNT's truncated centre, not at the
									// skeleton, once per successful roll, at volume 5 and pitch 1.
									if (!world.func_201672_e().field_72995_K) {
										world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("entity.wither_skeleton.death")), SoundCategory.NEUTRAL, 5, 1);
									} else {
										world.func_201672_e().func_184134_a(x, y, z,
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("entity.wither_skeleton.death")),
												SoundCategory.NEUTRAL, 5, 1, false);
									}
								}
							}
						}
						OFFZ = OFFZ + 1;
					}
					OFFY = OFFY + 1;
				}
				OFFX = OFFX + 1;
			}
			// Removal comes after the scan and all spawns. Since the counter matches 100 only
			// once, each entity runs the scan a single time.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
