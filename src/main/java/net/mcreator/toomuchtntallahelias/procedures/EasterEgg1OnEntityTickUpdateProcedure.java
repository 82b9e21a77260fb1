/*
 * Runs on each tick of an entity, showing a small particle pattern above its position and counting
 * ticks in the entity's persistent data. Once the count passes 100, it fires a zero-power
 * explosion with drops briefly off and carves and scatters blocks in a 30-block cube around the
 * point. It then spawns five EasterEgg2Entity mobs above the point and finally calls func_70106_y
 * on the ticking entity. The count stored under ExplodeTime is the only state kept between calls;
 * everything else is recomputed from the dependency map on each call.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.EasterEgg2Entity;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@LuckytntmodModElements.ModElement.Tag
public class EasterEgg1OnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {

	public EasterEgg1OnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 393);

	}

	/**
	 * A key that is present but mapped to null returns silently, while an absent key prints a
	 * message first. Either way nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EasterEgg1OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure EasterEgg1OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EasterEgg1OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure EasterEgg1OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EasterEgg1OnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The offsets and the distance live outside the loops because the loops reset and step
		// them by hand instead of using the loop counters.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// Each of the five particle commands needs a running server. One dust color sits one block
		// up at the centre, and another sits at the four diagonal points 0.5 away in x and z.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"particle dust 0 0.4 0 1 ~ ~1 ~ 0.05 0.05 0.05 2 5");
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"particle dust 1 0.45 0 1 ~0.5 ~1 ~0.5 0.05 0.05 0.05 2 5");
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"particle dust 1 0.45 0 1 ~-0.5 ~1 ~-0.5 0.05 0.05 0.05 2 5");
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"particle dust 1 0.45 0 1 ~-0.5 ~1 ~0.5 0.05 0.05 0.05 2 5");
		}
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
			world
					.func_201672_e().func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
											.func_197031_a(),
									"particle dust 1 0.45 0 1 ~0.5 ~1 ~-0.5 0.05 0.05 0.05 2 5");
		}
		{
			Entity _ent = entity;
			// Adds one to the stored ExplodeTime on each call. If the value starts at 0, the 101st
			// call is the first where it exceeds 100, and the block below runs on that call and on
			// every later call that reaches this point.
			_ent.getPersistentData().func_74780_a("ExplodeTime", (entity.getPersistentData().func_74769_h("ExplodeTime") + 1));
		}
		if (entity.getPersistentData().func_74769_h("ExplodeTime") > 100 && !world.func_201672_e().field_72995_K) {
			// Saves the drop rule so the later command can write it back as it was. String
			// concatenation turns the boolean into the word true or false.
			boolean _prevDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				// Drops are off only around the power-0 blast. They are restored to their previous
				// setting before the loop below changes blocks.
				world
						.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
												4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"gamerule doTileDrops false");
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Power 0 in BREAK mode. Drops are off for this call only.
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			}
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
				world
						.func_201672_e().func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world,
												4, "", new StringTextComponent(""), world.func_201672_e().func_73046_m(), null)
												.func_197031_a(),
										"gamerule doTileDrops " + _prevDrops);
			}
			// Walk a 30x30x30 cube around the entity: clear a sphere, then scatter blocks over its shell
			OFFX = -15;
			{
				// Each loop runs 30 times starting at -15, so the offsets cover -15 to 14 and the
				// cube is one block longer on the negative side.
				for (int index0 = 0; index0 < (int) (30); index0++) {
					OFFY = -15;
					{
						for (int index1 = 0; index1 < (int) (30); index1++) {
							OFFZ = -15;
							{
								for (int index2 = 0; index2 < (int) (30); index2++) {
									// This is the Euclidean distance from the centre. For example,
									// offsets (6, 8, 0) give 10, which fails the < 10 test but
									// passes the < 11 and < 15 tests.
									Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
									// Inside distance 10, every block not in the indestructable
									// tag is replaced. The tag name has no namespace, so
									// ResourceLocation resolves it in the minecraft namespace.
									if (Distance < 10 && !(BlockTags.func_199896_a()
											.func_199915_b(
													new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
											.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c()))) {
										world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
									// Math.round(3 * r) is 0 only when r < 1/6, so positions at
									// distance 10 up to 11 are replaced about one time in six.
									// Positions inside 10 may be written a second time here.
									if (Distance < 11 && Math.round(3 * Math.random()) == 0 && !(BlockTags.func_199896_a()
											.func_199915_b(
													new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
											.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c()))) {
										world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
												Blocks.field_150350_a.func_176223_P(), 3);
									}
									// The block is read again after the writes above, so a
									// position replaced there is tested by its new state.
									// Positions whose material equals field_151579_a are skipped.
									if (Distance < 15 && !(BlockTags.func_199896_a()
											.func_199915_b(
													new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
											.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c()))
											&& world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ))
													.func_185904_a() != Material.field_151579_a) {
										// The two branches draw separately. The first is taken
										// when r is in [1/6, 1/2), a chance of 1/3. Otherwise a
										// fresh draw gives 2 with chance 1/3, so the second block
										// is placed with chance 2/9 and the position is left
										// unchanged with chance 4/9.
										if (Math.round(3 * Math.random()) == 1) {
											world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
													Blocks.field_150440_ba.func_176223_P(), 3);
										} else if (Math.round(3 * Math.random()) == 2) {
											world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
													Blocks.field_150423_aK.func_176223_P(), 3);
										}
									}
									// Each offset is reset just before its loop and stepped at the
									// end of every pass, so it always equals -15 plus that loop's
									// counter.
									OFFZ = OFFZ + 1;
								}
							}
							OFFY = OFFY + 1;
						}
					}
					OFFX = OFFX + 1;
				}
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// The five spawns follow one pattern. x and z each get -10r + 10r', a value in
				// (-10, 10) that clusters near 0, and y gets 5r + 20r', from 0 up to 25 blocks
				// above.
				Entity entityToSpawn = new EasterEgg2Entity.CustomEntity(EasterEgg2Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + (-10 * Math.random() + 10 * Math.random()),
						y + (5 * Math.random() + 20 * Math.random()), z + (-10 * Math.random() + 10 * Math.random()), 0, 0);
				entityToSpawn.func_181013_g(0);
				// A mob gets its spawn setup with MOB_SUMMONED and the local difficulty at its new
				// position before it is added to the world.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg2Entity.CustomEntity(EasterEgg2Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + (-10 * Math.random() + 10 * Math.random()),
						y + (5 * Math.random() + 20 * Math.random()), z + (-10 * Math.random() + 10 * Math.random()), 0, 0);
				entityToSpawn.func_181013_g(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg2Entity.CustomEntity(EasterEgg2Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + (-10 * Math.random() + 10 * Math.random()),
						y + (5 * Math.random() + 20 * Math.random()), z + (-10 * Math.random() + 10 * Math.random()), 0, 0);
				entityToSpawn.func_181013_g(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg2Entity.CustomEntity(EasterEgg2Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + (-10 * Math.random() + 10 * Math.random()),
						y + (5 * Math.random() + 20 * Math.random()), z + (-10 * Math.random() + 10 * Math.random()), 0, 0);
				entityToSpawn.func_181013_g(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg2Entity.CustomEntity(EasterEgg2Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b(x + (-10 * Math.random() + 10 * Math.random()),
						y + (5 * Math.random() + 20 * Math.random()), z + (-10 * Math.random() + 10 * Math.random()), 0, 0);
				entityToSpawn.func_181013_g(0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// This is checked against the entity's own world rather than the world dependency. It
			// runs last, after the block changes and the spawns.
			if (!entity.field_70170_p.field_72995_K)
				entity.func_70106_y();
		}
	}
}
