/*
 * Sets off the second half of the TNT blocks and checks the ways one blast sets off other blocks.
 * A table-driven test covers most blocks: its checks are written as text and parsed inline, and
 * they read the World.Changes maps, the explosion count or the world time. Separate tests cover
 * blocks that need more, such as moving entities, dye and lighter use through the "use" console
 * line, breaking through "break", and random outcomes repeated under fresh resets. setOff places
 * and powers a block, present lists living entities by registry id, and isAir reads one position.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.toomuchtntallahelias.LuckytntmodModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * The second half of the TNT blocks, each set off from the console the way a player
 * does, plus the ways one blast sets off another block.
 */
class TntBlocksPart2Test {
	@BeforeEach
	void fresh() {
		// Every test, and every row, starts from a fresh world with the player back at the spawn.
		TestServer.reset();
	}

	/** Places the block at X 64 Z and powers it with a redstone block on top. */
	private static void setOff(String block, int x, int z) {
		// The redstone block sits directly above the TNT.
		TestServer.run("setblock " + x + " 64 " + z + " luckytntmod:" + block, "setblock " + x + " 65 " + z + " minecraft:redstone_block");
	}

	private static int count(Map<String, Integer> counts, String id) {
		return counts.getOrDefault(id, 0);
	}

	/** The living entities of this registry id. */
	private static List<Entity> present(String id) {
		List<Entity> found = new ArrayList<>();
		// Entities with no type are skipped before getRegistryName is read; the name is compared
		// as text, e.g. "luckytntmod:primed_smoke_tnt".
		for (Entity e : TestServer.world().loadedEntities())
			if (e.func_70089_S() && e.func_200600_R() != null && id.equals(String.valueOf(e.func_200600_R().getRegistryName())))
				found.add(e);
		return found;
	}

	private static boolean isAir(int x, int y, int z) {
		return TestServer.world().func_180495_p(new BlockPos(x, y, z)).func_196958_f();
	}

	/**
	 * Each block set off at 0 64 5 (the player stands at the spawn, 5 blocks away), after the
	 * extra console lines; checks are "placed|removed|spawned ID OP N" or "explosions|time OP N",
	 * with OP one of == >= <=.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
			"mansion              | | 81  | placed minecraft:dark_oak_planks >= 201; placed minecraft:cobblestone >= 99; placed minecraft:white_stained_glass >= 24",
			"miningflat_tnt       | setblock 8 66 5 luckytntmod:gun_powder_ore; setblock 9 65 5 minecraft:stone | 81 | removed luckytntmod:gun_powder_ore == 1; removed minecraft:stone >= 1; spawned minecraft:item >= 1; placed minecraft:torch >= 60",
			"nuclear_tnt          | | 181 | removed minecraft:stone >= 2000; placed luckytntmod:nuclear_waste >= 1000",
			"nuclear_waste_tnt    | | 81  | placed luckytntmod:nuclear_waste >= 700",
			"pumpkin_bomb         | | 81  | explosions == 1; removed minecraft:stone >= 1; spawned minecraft:item >= 220; time >= 18000; time <= 18001",
			"rainbow_firework     | | 160 | spawned minecraft:falling_block == 300; placed concrete >= 3",
			"reaction_tnt         | | 241 | explosions >= 30; removed minecraft:stone >= 5000",
			"snow_tnt             | | 81  | placed minecraft:snow >= 700",
			"supernova            | | 301 | spawned minecraft:lightning_bolt == 1; removed minecraft:stone >= 4000000",
			"tnt_x100             | | 241 | removed minecraft:stone >= 8000; removed minecraft:stone <= 20000",
			"tnt_x500             | | 301 | removed minecraft:stone >= 25000",
			"troll_tnt            | | 2   | explosions == 1; removed minecraft:stone >= 1; spawned minecraft:item == 0",
			"tsar_bomba           | | 200 | spawned luckytntmod:tsar_bomba_bomb == 1; removed minecraft:stone >= 10000; placed luckytntmod:nuclear_waste >= 5000",
			"walking_tnt          | | 201 | spawned luckytntmod:primed_walking_tnt == 1; explosions == 1; removed minecraft:stone >= 1; spawned minecraft:item == 0",
			"wither_storm         | | 241 | spawned minecraft:wither == 1; spawned minecraft:wither_skeleton >= 1; placed minecraft:soul_sand >= 200000",
			"withering_tnt        | | 161 | placed minecraft:soul_sand >= 5000; spawned minecraft:wither_skeleton >= 1; spawned minecraft:item == 0",
			"wool_tnt             | | 81  | placed minecraft:gray_wool >= 10000; placed minecraft:red_wool == 1" })
	void setOffShowsItsEffect(String block, String setup, int ticks, String checks) {
		// An empty setup column reaches the method as null, so rows without setup skip this step.
		if (setup != null)
			TestServer.run(setup.split(";\\s*"));
		setOff(block, 0, 5);
		World.Changes c = TestServer.tick(ticks);
		for (String check : checks.split(";\\s*")) {
			// Whitespace splits each check: "placed minecraft:snow >= 700" gives four words and
			// "explosions == 1" gives three.
			String[] w = check.trim().split("\\s+");
			int actual;
			String op;
			int expected;
			if (w[0].equals("explosions") || w[0].equals("time")) {
				// The world time is a long and is cast to int for the comparison.
				actual = w[0].equals("time") ? (int) TestServer.world().func_72820_D() : c.explosions;
				op = w[1];
				expected = Integer.parseInt(w[2]);
			} else {
				Map<String, Integer> counts = w[0].equals("placed") ? c.placed : w[0].equals("removed") ? c.removed : c.spawned;
				// The word "concrete" stands for every id ending in "_concrete", so any colour
				// counts, e.g. 2 red and 1 blue give 3.
				if (w[1].equals("concrete"))
					actual = counts.entrySet().stream().filter(e -> e.getKey().endsWith("_concrete")).mapToInt(Map.Entry::getValue).sum();
				else
					actual = count(counts, w[1]);
				op = w[2];
				expected = Integer.parseInt(w[3]);
			}
			// Only "==" and ">=" are matched by name; any other operator is compared as <=.
			boolean ok = op.equals("==") ? actual == expected : op.equals(">=") ? actual >= expected : actual <= expected;
			assertTrue(ok, block + ": " + check + " but was " + actual + "; " + c.placed + " " + c.removed + " " + c.spawned);
		}
	}

	@Test
	void pillagerOutpostPlacesTheWatchtowerTwoFeaturesAndItsPillagers() {
		setOff("pillager_outpost_tnt", 0, 20);
		World.Changes c = TestServer.tick(81);
		// Exactly 21 pillagers must spawn.
		assertEquals(21, count(c.spawned, "minecraft:pillager"), c.spawned.toString());
		// Both watchtowers have 32 dark oak logs and at least 94 birch planks
		assertTrue(count(c.placed, "minecraft:dark_oak_log") >= 32 && count(c.placed, "minecraft:birch_planks") >= 94, c.placed.toString());
		// and a cage (36 white glass) or a tent (25 white wool) goes a little way off
		assertTrue(count(c.placed, "minecraft:white_stained_glass") == 36 || count(c.placed, "minecraft:white_wool") == 25, c.placed.toString());
		// and targets (6 hay bales) or logs (20 oak logs) further off
		assertTrue(count(c.placed, "minecraft:hay_block") == 6 || count(c.placed, "minecraft:oak_log") == 20, c.placed.toString());
	}

	@Test
	void phantomMovesOffItsBlockAndBlastsWithoutDrops() {
		setOff("phantom_tnt", 0, 20);
		// With no tick run yet, the primed entity must already exist right after the console
		// lines.
		TNTEntity tnt = (TNTEntity) present("luckytntmod:primed_phantom_tnt").get(0);
		// The block's centre is 0.5, 20.5; a squared offset over 0.01 means the entity moved more
		// than 0.1 block across.
		double dx = tnt.field_70165_t - 0.5, dz = tnt.field_70161_v - 20.5;
		assertTrue(dx * dx + dz * dz > 0.01, "stayed on its block");
		World.Changes c = TestServer.tick(81);
		assertEquals(1, c.explosions);
		assertTrue(count(c.removed, "minecraft:stone") >= 1, c.removed.toString());
		assertEquals(0, count(c.spawned, "minecraft:item"));
		assertTrue(TestServer.world().func_82736_K().func_223586_b(GameRules.field_223603_f), "tile drops left off");
	}

	@Test
	void sayGoodbyeBlastsTheNearestPlayer() {
		setOff("say_goodbye", 0, 15);
		World.Changes c = TestServer.tick(81);
		assertEquals(1, c.explosions);
		assertTrue(isAir(0, 63, 0), "no crater under the player");
		assertFalse(isAir(0, 63, 15), "the blast was at the block");
		assertEquals(0, count(c.spawned, "minecraft:item"));
	}

	@Test
	void sensorWaitsForAPlayerToComeNear() {
		setOff("sensor_tnt", 0, 20);
		// The player waits at the spawn, about 20 blocks off; for 20 ticks nothing blasts and the
		// primed entity stays.
		World.Changes c = TestServer.tick(20);
		assertEquals(0, c.explosions);
		assertEquals(1, present("luckytntmod:primed_sensor_tnt").size());
		ServerPlayerEntity player = TestServer.get().getPlayer();
		// The player moves to 0.5 64 16.5, 4 blocks from the block's centre at z 20.5; within 2
		// ticks it must blast once.
		player.func_70012_b(0.5, 64, 16.5, 0, 0);
		c = TestServer.tick(2);
		assertEquals(1, c.explosions);
		assertTrue(count(c.removed, "minecraft:stone") >= 10, c.removed.toString());
		assertTrue(present("luckytntmod:primed_sensor_tnt").isEmpty());
	}

	@Test
	void sensorSparesThePlayerWhoLitIt() {
		// The player lights the block from the console at 0 64 3, close to the spawn where the
		// player stands.
		TestServer.run("setblock 0 64 3 luckytntmod:sensor_tnt", "use minecraft:flint_and_steel 0 64 3");
		// After 40 ticks it must be primed once, not yet blasted and still present, even though
		// the player stays near it.
		World.Changes c = TestServer.tick(40);
		assertEquals(1, count(c.spawned, "luckytntmod:primed_sensor_tnt"), c.spawned.toString());
		assertEquals(0, c.explosions);
		assertEquals(1, present("luckytntmod:primed_sensor_tnt").size());
	}

	@Test
	void smokeTakesTheDyedColourThenGoesOff() {
		TestServer.run("setblock 0 64 3 luckytntmod:smoke_tnt");
		// Three red dyes and one blue dye are applied, then the block is lit.
		String out = TestServer.run("use minecraft:red_dye 0 64 3", "use minecraft:red_dye 0 64 3", "use minecraft:red_dye 0 64 3",
				"use minecraft:blue_dye 0 64 3", "use minecraft:flint_and_steel 0 64 3");
		assertTrue(out.contains("Used minecraft:flint_and_steel on luckytntmod:smoke_tnt"), out);
		List<Entity> smoke = present("luckytntmod:primed_smoke_tnt");
		assertEquals(1, smoke.size());
		// The primed entity's data must hold red 0.3 and blue 0.1, matching 0.1 for each dye, with
		// green at 0.
		assertEquals(0.3F, smoke.get(0).getPersistentData().func_74760_g("red"), 1e-4);
		assertEquals(0.0F, smoke.get(0).getPersistentData().func_74760_g("green"), 1e-4);
		assertEquals(0.1F, smoke.get(0).getPersistentData().func_74760_g("blue"), 1e-4);
		// After lighting, the world variable SmokeRed must read 0.0 while the entity keeps its
		// colour.
		assertEquals(0.0, LuckytntmodModVariables.MapVariables.get(TestServer.world()).SmokeRed);
		// No blast may happen in the first 519 ticks, and exactly one on tick 520.
		assertEquals(0, TestServer.tick(519).explosions);
		assertEquals(1, TestServer.tick(1).explosions);
		assertTrue(present("luckytntmod:primed_smoke_tnt").isEmpty());
	}

	@Test
	void swapTradesThePlacesOfTheEntitiesAround() {
		// Six shulkers stand at x 10.5 to 40.5, 6 apart, on row z 30.5.
		for (int i = 0; i < 6; i++)
			TestServer.run("summon minecraft:shulker " + (10 + 6 * i) + ".5 64 30.5");
		// The positions before the blast, used to see which shulkers were moved.
		Map<Entity, BlockPos> before = new java.util.HashMap<>();
		for (Entity e : present("minecraft:shulker"))
			before.put(e, e.func_180425_c());
		setOff("swap_tnt", 0, 5);
		TestServer.tick(93);
		int moved = 0;
		for (Map.Entry<Entity, BlockPos> e : before.entrySet())
			if (!e.getKey().func_180425_c().equals(e.getValue()))
				moved++;
		assertTrue(moved >= 1, "no shulker changed places");
		// After 93 ticks, at least one shulker must stand somewhere else, and the blast must come
		// on tick 94.
		assertEquals(1, TestServer.tick(1).explosions);
	}

	@Test
	void stoneColdFreezesTheGroundAndSlowsThePlayer() {
		setOff("stone_cold", 0, 5);
		World.Changes c = TestServer.tick(161);
		// Between 20000 and 40000 snow must be placed, and the clock must reach at least 160·400 =
		// 64000.
		assertTrue(count(c.placed, "minecraft:blue_ice") >= 900000, c.placed.toString());
		assertTrue(count(c.placed, "minecraft:snow") >= 20000 && count(c.placed, "minecraft:snow") <= 40000, c.placed.toString());
		assertTrue(TestServer.world().func_72820_D() >= 160 * 400);
		assertTrue(TestServer.get().getPlayer().func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == Effects.field_76421_d), "the player is not slowed");
	}

	/** Sets the block off until its 1-in-5 chance comes up; the other times it is a dud. */
	@ParameterizedTest(name = "{0}")
	@CsvSource({ "roulette_tnt, 81, 20", "russian_roulette, 161, 5000" })
	void rouletteGoesOffBigOneTimeInFive(String block, int ticks, int bigCrater) {
		// Up to 100 reset runs, stopping once both a big crater and a dud have been seen. A count
		// of stone between 1 and bigCrater − 1 counts as neither.
		int duds = 0;
		boolean big = false;
		for (int i = 0; i < 100 && !(big && duds > 0); i++) {
			TestServer.reset();
			setOff(block, 0, 20);
			World.Changes c = TestServer.tick(ticks);
			// A dud still counts as one explosion; it just breaks no stone.
			assertEquals(1, c.explosions);
			assertEquals(0, count(c.spawned, "minecraft:item"));
			int stone = count(c.removed, "minecraft:stone");
			if (stone >= bigCrater)
				big = true;
			else if (stone == 0)
				duds++;
		}
		assertTrue(big && duds > 0, "big " + big + ", duds " + duds);
	}

	/**
	 * Another blast breaks TNT blocks: compact, compressed and the replica set a short chain fuse
	 * of 15 to 29.
	 */
	@Test
	void aBlastSetsOffTheBlocksItBreaks() {
		// A compact, a compressed and a second replica block are placed around the replica that is
		// set off at 0 64 10.
		TestServer.run("setblock 2 64 10 luckytntmod:compact_tnt", "setblock -2 64 10 luckytntmod:compressed_tnt", "setblock 0 64 12 luckytntmod:tnt_replica");
		setOff("tnt_replica", 0, 10);
		World.Changes c = TestServer.tick(80);
		assertEquals(1, c.explosions);
		for (String primed : new String[] { "luckytntmod:primed_compact_tnt", "luckytntmod:primed_compressed_tnt", "luckytntmod:primed_tnt_replica" }) {
			// Replicas are counted twice, once for the one set off and once for its neighbour;
			// each of the others is counted once.
			assertEquals(primed.endsWith("replica") ? 2 : 1, count(c.spawned, primed), c.spawned.toString());
			// The fuse of the first living entity must be between 14 and 29.
			int fuse = ((TNTEntity) present(primed).get(0)).func_184536_l();
			assertTrue(fuse >= 14 && fuse <= 29, primed + " fuse " + fuse);
		}
		// 29 more ticks cover the longest chain fuse, so the compact and compressed entities must
		// be gone.
		c = TestServer.tick(29);
		assertTrue(present("luckytntmod:primed_compact_tnt").isEmpty() && present("luckytntmod:primed_compressed_tnt").isEmpty(), "a chain fuse ran long");
		// compact leaves replicas around, compressed leaves dense TNT
		assertTrue(count(c.placed, "luckytntmod:tnt_replica") >= 1 && count(c.placed, "luckytntmod:dense_tnt") >= 1, c.placed.toString());
	}

	/**
	 * A plain TNT block that another blast breaks goes through AbstractTNTBlock and gets the normal
	 * fuse. (Kept apart from the chain blocks, whose replica cascades would bury its snow.)
	 */
	@Test
	void aBlastSetsOffAPlainTntBlockWithItsNormalFuse() {
		// The snow TNT is 2 blocks from the replica that is set off.
		TestServer.run("setblock 0 64 8 luckytntmod:snow_tnt");
		setOff("tnt_replica", 0, 10);
		World.Changes c = TestServer.tick(80);
		assertEquals(1, c.explosions);
		assertEquals(1, count(c.spawned, "luckytntmod:primed_snow_tnt"), c.spawned.toString());
		c = TestServer.tick(29);
		// No snow may appear within 29 ticks of the blast, so this block's fuse runs longer than a
		// chain fuse; within 52 more ticks the snow must appear.
		assertEquals(0, count(c.placed, "minecraft:snow"));
		c = TestServer.tick(52);
		assertTrue(count(c.placed, "minecraft:snow") >= 100, c.placed.toString());
	}

	/** A player breaking a troll TNT from the console turns each block around it into troll TNT. */
	@Test
	void breakingATrollTntTurnsItsNeighboursIntoTrollTnt() {
		// The printed "Broke luckytntmod:troll_tnt" shows the break reached the block.
		String out = TestServer.run("setblock 0 64 3 luckytntmod:troll_tnt", "break 0 64 3");
		assertTrue(out.contains("Broke luckytntmod:troll_tnt"), out);
		assertTrue(isAir(0, 64, 3));
		BlockPos pos = new BlockPos(0, 64, 3);
		// All six neighbours, above and below included, must now be troll TNT.
		for (Direction d : Direction.values())
			assertEquals("luckytntmod:troll_tnt", String.valueOf(TestServer.world().func_180495_p(pos.func_177972_a(d)).func_177230_c().getRegistryName()), d.toString());
	}
}
