/*
 * Runs the same timed pattern at a larger scale. Each call runs a flame particle command and adds
 * one to ExplodeTime in the entity's persistent data, and on exactly the 200th call a single pass
 * runs. That pass spawns ten mobs 30 above the centre at random horizontal offsets and plays a
 * sound. On the server side it then scans a flat band of radius 90 and rewrites blocks: a solid
 * core under distance 50 and a random outer shell between 50 and 90. A zero-strength explosion at
 * the centre and a call on the entity close the pass.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@LuckytntmodModElements.ModElement.Tag
public class ExplodeFieryHellOnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public ExplodeFieryHellOnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 820);
	}

	/**
	 * Uses the same input checks as the other procedure. A missing key logs an error, a null value
	 * returns silently, and x, y and z accept Integer or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure ExplodeFieryHellOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ExplodeFieryHellOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure ExplodeFieryHellOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ExplodeFieryHellOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ExplodeFieryHellOnEntityTickUpdate!");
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
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
					new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
					world.func_201672_e().func_73046_m(), null).func_197031_a(), "particle flame ~ ~ ~ 10 1 10 0.05 200");
		entity.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		// The counter starts from 0 when absent and grows by one per call, so this fires on the
		// 200th call only and never again after it.
		if ((entity.getPersistentData().func_74769_h("ExplodeTime") == 200)) {
			for (int index0 = 0; index0 < 40; index0++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
				}
			}
			for (int index1 = 0; index1 < 10; index1++) {
				if (world instanceof World && !world.func_201672_e().field_72995_K) {
					Entity entityToSpawn = new GhastEntity(EntityType.field_200811_y, world.func_201672_e());
					// Each horizontal offset is the difference of two uniform draws scaled by 20.
					// It therefore lies between -20 and 20 and clusters near 0.
					entityToSpawn.func_70012_b((x + (-20 * Math.random() + 20 * Math.random())), (y + 30),
							(z + (-20 * Math.random() + 20 * Math.random())), world.func_201674_k().nextFloat() * 360F, 0);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
								(ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			if (!world.func_201672_e().field_72995_K) {
				world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.travel")),
						SoundCategory.NEUTRAL, (float) 4, (float) 1);
			} else {
				world.func_201672_e().func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.portal.travel")),
						SoundCategory.NEUTRAL, (float) 4, (float) 1, false);
			}
			OFFX = (double) -90;
			// The scan covers X and Z offsets -90..89 and Y offsets -10..4, which is 180*15*180 =
			// 486,000 positions. It runs only on the server side.
			if (!world.func_201672_e().field_72995_K) for (int index2 = 0; index2 < 180; index2++) {
				OFFY = (double) -10;
				for (int index3 = 0; index3 < 15; index3++) {
					OFFZ = (double) -90;
					for (int index4 = 0; index4 < 180; index4++) {
						Distance = Math.sqrt(Math.pow(OFFX, (double) 2) + (Math.pow(OFFY, (double) 2) + Math.pow(OFFZ, (double) 2)));
						if (Distance <= 90) {
							// Exactly 50 and exactly 90 fall into neither band. For example,
							// offset (30, 0, 40) at distance 50 or (54, 0, 72) at distance 90 is
							// left untouched. The core overwrites any untagged block regardless of
							// material.
							if (Distance < 50) {
								if (!BlockTags.func_199896_a()
										.func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
										.func_199685_a_(
												world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())) {
									world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
											Blocks.field_150353_l.func_176223_P(), 3);
								}
							} else if (Distance > 50) {
								if (Distance < 90) {
									// The shell skips tagged blocks, blocks whose material is
									// field_151579_a and fluid blocks.
									if (!BlockTags.func_199896_a()
											.func_199915_b(new ResourceLocation("indestructable".toLowerCase(Locale.ENGLISH)))
											.func_199685_a_(
													world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())
											&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() != Material.field_151579_a)
											&& (!((world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))
													.func_177230_c()) instanceof FlowingFluidBlock))) {
										// Math.round(2 * random) is 0 only for random below 0.25.
										// So a shell block gets the first block 25% of the time,
										// the second block 0.75 * 0.25 = 18.75% of the time, and
										// is otherwise kept. The two draws are independent.
										if ((Math.round(2 * Math.random()) == 0)) {
											world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
													Blocks.field_150353_l.func_176223_P(), 3);
										} else if ((Math.round(2 * Math.random()) == 0)) {
											world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
													Blocks.field_150424_aL.func_176223_P(), 3);
											// Math.round(3 * random) is 0 for random below 1/6. So
											// about one in six second-block placements also writes
											// a block directly above, which may later be
											// overwritten if the scan reaches that position.
											if ((Math.round(3 * Math.random()) == 0)) {
												world.func_180501_a(new BlockPos(x + OFFX, (y + OFFY) + 1, z + OFFZ),
														Blocks.field_150480_ab.func_176223_P(), 3);
											}
										}
									}
								}
							}
						}
						OFFZ = (double) ((double) (OFFZ) + 1);
					}
					OFFY = (double) ((double) (OFFY) + 1);
				}
				OFFX = (double) ((double) (OFFX) + 1);
			}
			// The explosion runs after the scan, at the centre with strength 0.
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			}
			// Like the other procedure, this call is guarded by the entity's own world and runs
			// only on the server side.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
