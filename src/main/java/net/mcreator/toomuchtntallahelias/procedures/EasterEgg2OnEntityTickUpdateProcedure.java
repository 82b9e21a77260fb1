/*
 * Runs once per call for one entity and takes it through a launch, a landing check and a blast,
 * with the server making every world change. Each call puffs green dust above the entity, and the
 * first call throws it sideways and down; a persistent "First" flag marks that call. Once its
 * vertical speed rounds to zero, it fires a zero-power explosion with tile drops briefly off. It
 * then sweeps a cube around the position in three passes: it clears everything within 6, a random
 * sixth within 7, and randomly swaps solid blocks within 10 for one of two blocks. Five
 * EasterEgg3Entity mobs are then spawned at random points above, and the entity removes itself.
 */
package net.mcreator.toomuchtntallahelias.procedures;

import java.util.Locale;
import java.util.Map;

import net.mcreator.toomuchtntallahelias.LuckytntmodModElements;
import net.mcreator.toomuchtntallahelias.entity.EasterEgg3Entity;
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
public class EasterEgg2OnEntityTickUpdateProcedure extends LuckytntmodModElements.ModElement {
	public EasterEgg2OnEntityTickUpdateProcedure(LuckytntmodModElements instance) {
		super(instance, 394);
	}

	/**
	 * Reads entity, x, y, z and world from the map and works only by side effects on the world and
	 * the entity; it keeps no state of its own between calls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five checks stops the call at the first null. A key that is missing also
		// prints to stderr, while a key present with a null value returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure EasterEgg2OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure EasterEgg2OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure EasterEgg2OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure EasterEgg2OnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure EasterEgg2OnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be Integer or Double: an Integer is widened, and any other Number
		// type fails the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The three offsets and Distance are cursors for the nested loops below, set to 0 here
		// only to declare them.
		double OFFX = 0;
		double OFFY = 0;
		double OFFZ = 0;
		double Distance = 0;
		// Skipped on the client and when the world has no server. The command source casts world
		// to ServerWorld, so on the server the IWorld passed in must be one. The command shows 10
		// dust particles coloured 0.3, 1, 0.1 at size 1, one block above the position, on every
		// call.
		if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
			world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
					new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							world.func_201672_e().func_73046_m(), null).func_197031_a(),
					("particle minecraft:dust 0.3 1 0.1 1 ~ ~1 ~ 0.05 0.1 0.05 2 10"));
		// A missing "First" key reads as false, so this runs on the first call only. Each
		// horizontal component is 5a - 5b for two randoms, so it lies between -5 and 5 and is most
		// often near 0; vertical speed becomes -1. Because this comes before the speed test below,
		// that test sees -1 on the first call and cannot fire yet.
		if (!(entity.getPersistentData().func_74767_n("First"))) {
			entity.func_213293_j((5 * Math.random() + -5 * Math.random()), -1, (5 * Math.random() + -5 * Math.random()));
			entity.getPersistentData().func_74757_a("First", (true));
		}
		// Math.round of the vertical speed is 0 for values from -0.5 up to just under 0.5, so -0.3
		// passes and -0.6 (rounding to -1) does not. The blast waits until the fall has slowed
		// that far and never runs on the client.
		if (Math.round(entity.func_213322_ci().func_82617_b()) == 0 && !world.func_201672_e().field_72995_K) {
			// tile drops are switched off around the explosion so it leaves no items
			boolean tileDrops = world.func_201672_e().func_82736_K().func_223586_b(GameRules.field_223603_f);
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops false"));
			// A zero-power explosion at the exact, unfloored position with no source entity. It
			// sits between the two gamerule commands, so the rule is off only while it runs.
			if (world instanceof World && !world.func_201672_e().field_72995_K)
				world.func_201672_e().func_217385_a(null, x, y, z, (float) 0, Explosion.Mode.BREAK);
			// This runs after the explosion and puts the rule back to its earlier value.
			if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null)
				world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								world.func_201672_e().func_73046_m(), null).func_197031_a(),
						("gamerule doTileDrops " + tileDrops));
			// Each axis takes offsets -10 to 9, which is 20 values and 8000 positions. An offset
			// of -10 alone already gives Distance 10, which fails even the widest test (< 10), so
			// the region that changes is effectively -9 to 9.
			OFFX = -10;
			for (int index0 = 0; index0 < (int) (20); index0++) {
				OFFY = -10;
				for (int index1 = 0; index1 < (int) (20); index1++) {
					// OFFZ is a cursor separate from index2, so it must be reset before each inner
					// run. Without the reset it would continue from 10 after the first row, and no
					// later position would pass any radius test.
					OFFZ = -10;
					for (int index2 = 0; index2 < (int) (20); index2++) {
						// Plain Euclidean distance of the offset: (3, 4, 0) gives 5, inside all
						// three radii, while (6, 0, 0) gives 6 and misses the first pass.
						Distance = Math.sqrt(Math.pow(OFFX, 2) + (Math.pow(OFFY, 2) + Math.pow(OFFZ, 2)));
						// Blocks in the "indestructable" tag are skipped by all three passes. With
						// no namespace given, the tag resolves under minecraft. The position is
						// floored, so x = -3.4 with offset 0 gives -4.
						if (Distance < 6 && !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c()))
							world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
									Blocks.field_150350_a.func_176223_P(), 3);
						// Math.round(3 * r) is 0 only for r below 1/6, so about one position in
						// six with Distance under 7 is cleared. Positions inside 6 are already air
						// from the pass above.
						if (Distance < 7 && Math.round(3 * Math.random()) == 0
								&& !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
										.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c()))
							world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
									Blocks.field_150350_a.func_176223_P(), 3);
						// The material test skips air, so positions already cleared by the two
						// passes above are left alone. The passes must stay in this order for the
						// swapped blocks to lie mostly between 6 and 10.
						if (Distance < 10 && !BlockTags.func_199896_a().func_199915_b(new ResourceLocation(("indestructable").toLowerCase(Locale.ENGLISH)))
								.func_199685_a_(world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_177230_c())
								&& (world.func_180495_p(new BlockPos(x + OFFX, y + OFFY, z + OFFZ)).func_185904_a() != Material.field_151579_a)) {
							// Two independent rolls decide the swap. The first equals 1 for r in
							// [1/6, 1/2), a 1/3 chance. Otherwise a fresh roll equals 2 for r in
							// [1/2, 5/6), so the second block appears with chance 2/3 x 1/3 = 2/9,
							// and 4/9 of the blocks stay as they were. Flag 3 notifies neighbours
							// and sends the change to clients.
							if (Math.round(3 * Math.random()) == 1) {
								world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
										Blocks.field_150440_ba.func_176223_P(), 3);
							} else if (Math.round(3 * Math.random()) == 2) {
								world.func_180501_a(new BlockPos(x + OFFX, y + OFFY, z + OFFZ),
										Blocks.field_150423_aK.func_176223_P(), 3);
							}
						}
						OFFZ = (double) ((OFFZ) + 1);
					}
					OFFY = (double) ((OFFY) + 1);
				}
				OFFX = (double) ((OFFX) + 1);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Five identical blocks each spawn one mob. X and Z are offset by 10a - 10b,
				// between -10 and 10, and Y by 5a + 20b, between 0 and 25, so the mobs start above
				// the blast. Yaw is random from 0 to 360 and pitch is 0.
				Entity entityToSpawn = new EasterEgg3Entity.CustomEntity(EasterEgg3Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())),
						(y + ((5 * Math.random()) + (20 * Math.random()))), (z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F,
						0);
				// The position is set first because the difficulty passed to initial spawn is
				// looked up at the mob's block position. The spawn reason is MOB_SUMMONED with no
				// extra data or NBT.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				// The mob joins the world only here; before this it is just a built object.
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				// Each copy draws its own randoms, so the five mobs start at different points.
				Entity entityToSpawn = new EasterEgg3Entity.CustomEntity(EasterEgg3Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())),
						(y + ((5 * Math.random()) + (20 * Math.random()))), (z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F,
						0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg3Entity.CustomEntity(EasterEgg3Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())),
						(y + ((5 * Math.random()) + (20 * Math.random()))), (z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F,
						0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg3Entity.CustomEntity(EasterEgg3Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())),
						(y + ((5 * Math.random()) + (20 * Math.random()))), (z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F,
						0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201672_e().field_72995_K) {
				Entity entityToSpawn = new EasterEgg3Entity.CustomEntity(EasterEgg3Entity.entity, world.func_201672_e());
				entityToSpawn.func_70012_b((x + (10 * Math.random() + -10 * Math.random())),
						(y + ((5 * Math.random()) + (20 * Math.random()))), (z + (10 * Math.random() + -10 * Math.random())), world.func_201674_k().nextFloat() * 360F,
						0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Removal happens only on the server and only after the blast, so each entity blasts
			// once. On calls before that, only the particle command and the first-call push run.
			if (!entity.field_70170_p.field_72995_K) {
				entity.func_70106_y();
			}
		}
	}
}
