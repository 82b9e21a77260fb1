/*
 * Sets off the first half of the TNT blocks, each in its own test, and reads their effects. Most
 * tests call setOff, which places the block at 0 64 Z with a redstone block beside it and ticks.
 * They then read the World.Changes maps through n, or read block states, the world time or the
 * player's position. For blocks whose primed entity moves or lasts, find locates a living entity
 * of a type, and tickWhile ticks in steps of 10 until that entity is gone, adding the changes
 * together. A reset before each test gives every test a fresh world.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.mcreator.toomuchtntallahelias.entity.ExplodeAttackingTNTEntity;
import net.mcreator.toomuchtntallahelias.entity.ExplodeBouncingTNTEntity;
import net.mcreator.toomuchtntallahelias.entity.ExplodeLeapingTNTEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * TNT blocks, part 1: each is set off from the console the way a player does (the
 * block at 0 64 10, a redstone block beside it) and its own effect is read from the tick summary.
 */
class TntBlocksPart1Test {
	/**
	 * All placements share this z, and the tests that read positions afterwards use it too.
	 */
	private static final int Z = 10;

	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	/** Places the block at 0 64 10, powers it from the side and runs the ticks. */
	private static World.Changes setOff(String name, int ticks) {
		// The redstone block at x 1 touches the TNT's side and powers it.
		TestServer.run("setblock 0 64 " + Z + " luckytntmod:" + name, "setblock 1 64 " + Z + " minecraft:redstone_block");
		return TestServer.tick(ticks);
	}

	private static int n(Map<String, Integer> counts, String id) {
		return counts.getOrDefault(id, 0);
	}

	/**
	 * Returns the first loaded entity of exactly this type that passes func_70089_S, or null if
	 * there is none. With several matches, the order of loadedEntities decides which one is
	 * returned.
	 */
	private static Entity find(EntityType<?> type) {
		for (Entity e : TestServer.world().loadedEntities())
			if (e.func_200600_R() == type && e.func_70089_S())
				return e;
		return null;
	}

	/** Ticks in steps until no entity of the type is left, adding up what changed. */
	private static World.Changes tickWhile(EntityType<?> type, int max) {
		// A single summary that adds up all the steps.
		World.Changes all = new World.Changes();
		// The loop stops when the entity is gone or t reaches max, so it may tick up to 9 past the
		// entity's end. A max of 2000 allows at most 200 calls of tick(10), and an entity that is
		// already absent gives an empty summary.
		for (int t = 0; t < max && find(type) != null; t += 10) {
			World.Changes c = TestServer.tick(10);
			// merge with Integer::sum adds the counts of an id that shows up in several steps.
			c.placed.forEach((k, v) -> all.placed.merge(k, v, Integer::sum));
			c.removed.forEach((k, v) -> all.removed.merge(k, v, Integer::sum));
			c.spawned.forEach((k, v) -> all.spawned.merge(k, v, Integer::sum));
			all.explosions += c.explosions;
		}
		return all;
	}

	private static int modEntities(World.Changes c) {
		// Adds the spawned counts of every "luckytntmod:" id; the lucky tests use it to see that
		// exactly one of the mod's entities appeared.
		return c.spawned.entrySet().stream().filter(e -> e.getKey().startsWith("luckytntmod:")).mapToInt(Map.Entry::getValue).sum();
	}

	private static double playerDistance(double x, double y, double z) {
		// Takes the square root of func_70092_e's result to give the distance from the player to
		// the point.
		return Math.sqrt(TestServer.get().getPlayer().func_70092_e(x, y, z));
	}

	@Test
	void animalTntSpawnsTwoOfEachMob() {
		World.Changes c = setOff("animal_tnt", 81);
		assertEquals(2, n(c.spawned, "minecraft:zombie"), c.spawned::toString);
		// The total over every "minecraft:" id must be exactly 46.
		assertEquals(46, c.spawned.entrySet().stream().filter(e -> e.getKey().startsWith("minecraft:")).mapToInt(Map.Entry::getValue).sum(), c.spawned::toString);
	}

	@Test
	void attackingTntWalksToThePlayerAndBlowsUp() {
		// With 0 ticks the block is only placed and powered; the loop below then samples the
		// primed entity every 10 ticks.
		setOff("attacking_tnt", 0);
		double closest = Double.MAX_VALUE;
		// There are 19 steps of 10, 190 ticks in all, and the nearest distance sampled is kept.
		for (int t = 0; t < 190; t += 10) {
			TestServer.tick(10);
			Entity tnt = find(ExplodeAttackingTNTEntity.entity);
			closest = Math.min(closest, playerDistance(tnt.field_70165_t, tnt.field_70163_u, tnt.field_70161_v));
		}
		// The entity must have come within 3 blocks; within the next 10 ticks it must blast
		// exactly once and be gone.
		assertTrue(closest < 3, "closest " + closest);
		assertEquals(1, TestServer.tick(10).explosions);
		assertNull(find(ExplodeAttackingTNTEntity.entity));
	}

	@Test
	void bouncingTntBouncesThenBlowsUpWithoutDrops() {
		setOff("bouncing_tnt", 60);
		Entity tnt = find(ExplodeBouncingTNTEntity.entity);
		// After 60 ticks the entity's bounces field must show at least one bounce.
		assertTrue(((ExplodeBouncingTNTEntity.CustomEntity) tnt).bounces > 0);
		// The rest is ticked until the bouncing entity is gone, for at most 2000 ticks.
		World.Changes c = tickWhile(ExplodeBouncingTNTEntity.entity, 2000);
		assertEquals(1, c.explosions);
		assertTrue(n(c.removed, "minecraft:stone") > 0, c.removed::toString);
		assertEquals(0, n(c.spawned, "minecraft:item"), c.spawned::toString);
		assertTrue(TestServer.world().func_82736_K().func_223586_b(GameRules.field_223603_f));
	}

	@Test
	void chicxulubMeteorFallsAndLeavesAHugeCrater() {
		World.Changes c = setOff("chicxulub", 100);
		assertTrue(n(c.removed, "minecraft:stone") > 300000, c.removed::toString);
		assertEquals(300, n(c.spawned, "luckytntmod:pompeii_projectile_projectile"), c.spawned::toString);
	}

	@Test
	void chunkTntClearsAChunkSizedCube() {
		World.Changes c = setOff("chunk_tnt", 141);
		int stone = n(c.removed, "minecraft:stone");
		// The bounds run from 40·81·81 = 262440 to 41·81·81 = 269001 removed stone.
		assertTrue(stone >= 40 * 81 * 81 && stone <= 41 * 81 * 81, c.removed::toString);
	}

	@Test
	void cityFireworkRainsFiftyHouseTnts() {
		World.Changes c = setOff("city_firework", 41);
		int houses = n(c.spawned, "luckytntmod:primed_brick_house_tnt") + n(c.spawned, "luckytntmod:primed_cobblestone_house_tnt")
				+ n(c.spawned, "luckytntmod:primed_wood_house_tnt") + n(c.spawned, "luckytntmod:primed_mankinds_mark");
		// The four house kinds together must make exactly 50 primed entities; the next 100 ticks
		// must then place more than 1000 blocks of the four building materials.
		assertEquals(50, houses, c.spawned::toString);
		c = TestServer.tick(100);
		assertTrue(n(c.placed, "minecraft:oak_planks") + n(c.placed, "minecraft:bricks") + n(c.placed, "minecraft:cobblestone")
				+ n(c.placed, "minecraft:stone_bricks") > 1000, c.placed::toString);
	}

	@Test
	void denseTntBlastsAndSeedsCompactTnt() {
		World.Changes c = setOff("dense_tnt", 161);
		assertEquals(1, c.explosions);
		assertTrue(n(c.placed, "luckytntmod:compact_tnt") > 0, c.placed::toString);
	}

	@Test
	void drillingTntBoresAShaftToTheBottom() {
		World.Changes c = setOff("drilling_tnt", 81);
		// Exactly 45·64 = 2880 stone must be removed.
		assertEquals(45 * 64, n(c.removed, "minecraft:stone"), c.removed::toString);
	}

	@Test
	void dustBowlDriesTheLand() {
		// Three prepared blocks along row Z: dirt at x 3 and grass at x 4, both at y 63, and water
		// at x 5, y 64.
		TestServer.run("setblock 3 63 " + Z + " minecraft:dirt", "setblock 4 63 " + Z + " minecraft:grass_block", "setblock 5 64 " + Z + " minecraft:water");
		setOff("dust_bowl", 121);
		// The dirt and grass positions must each hold a given block afterwards, and the water
		// position must be air.
		assertEquals(Blocks.field_150354_m, TestServer.world().func_180495_p(new BlockPos(3, 63, Z)).func_177230_c());
		assertEquals(Blocks.field_150346_d, TestServer.world().func_180495_p(new BlockPos(4, 63, Z)).func_177230_c());
		assertTrue(TestServer.world().func_180495_p(new BlockPos(5, 64, Z)).func_196958_f());
	}

	@Test
	void endGateBringsTheEndAndTheNight() {
		World.Changes c = setOff("end_gate", 140);
		// After 140 ticks the clock must read exactly 18000.
		assertEquals(18000, TestServer.world().func_72820_D());
		assertEquals(80, n(c.spawned, "minecraft:enderman"), c.spawned::toString);
		assertTrue(n(c.placed, "minecraft:end_stone") > 40000, c.placed::toString);
	}

	@Test
	void enderTntFlingsThePlayer() {
		setOff("ender_tnt", 82);
		// The player must end up more than 10 blocks from 0.5 64 0.5.
		assertTrue(playerDistance(0.5, 64, 0.5) > 10);
	}

	@Test
	void farmingTntPlantsAFarm() {
		World.Changes c = setOff("farming_tnt", 81);
		assertTrue(n(c.placed, "minecraft:farmland") > 50, c.placed::toString);
		assertTrue(n(c.placed, "minecraft:wheat") + n(c.placed, "minecraft:carrots") + n(c.placed, "minecraft:potatoes") > 0, c.placed::toString);
		assertTrue(n(c.placed, "minecraft:water") > 0, c.placed::toString);
	}

	@Test
	void fieryHellFloodsWithLava() {
		World.Changes c = setOff("fiery_hell", 201);
		assertTrue(n(c.placed, "minecraft:lava") > 100000, c.placed::toString);
		assertTrue(n(c.placed, "minecraft:netherrack") > 10000, c.placed::toString);
		assertEquals(11, n(c.spawned, "minecraft:ghast"), c.spawned::toString);
	}

	@Test
	void fireTntSetsTheGroundAlight() {
		World.Changes c = setOff("fire_tnt", 81);
		assertTrue(n(c.placed, "minecraft:fire") > 500, c.placed::toString);
	}

	@Test
	void floatingTntRisesAndCarvesACrater() {
		World.Changes c = setOff("floating_tnt", 81);
		assertTrue(n(c.removed, "minecraft:stone") > 1000, c.removed::toString);
	}

	@Test
	void globalDisasterClearsAHugeSphere() {
		World.Changes c = setOff("global_disaster", 241);
		assertTrue(n(c.removed, "minecraft:stone") > 250000, c.removed::toString);
	}

	@Test
	void gravityTntPullsThePlayerInAndUp() {
		setOff("gravity_tnt", 150);
		// The player's y must be above 80 after 150 ticks.
		assertTrue(TestServer.get().getPlayer().field_70163_u > 80);
	}

	@Test
	void groveTntGrowsGrassAndTrees() {
		World.Changes c = setOff("grove_tnt", 81);
		assertTrue(n(c.placed, "minecraft:grass_block") > 1000, c.placed::toString);
		// Any placed id that ends in "_log" counts, whatever the wood.
		assertTrue(c.placed.keySet().stream().anyMatch(k -> k.endsWith("_log")), c.placed::toString);
	}

	@Test
	void heavensGateLiftsTheGroundSixtyBlocks() {
		World.Changes c = setOff("heavens_gate", 141);
		// The stone removed must equal the stone placed, so the ground is moved and not destroyed.
		// The y 63 level below the block must then be air, and 63 + 60 = 123 must hold the
		// expected block.
		assertEquals(n(c.removed, "minecraft:stone"), n(c.placed, "minecraft:stone"));
		assertEquals(Blocks.field_150348_b, TestServer.world().func_180495_p(new BlockPos(0, 123, Z)).func_177230_c());
		assertTrue(TestServer.world().func_180495_p(new BlockPos(0, 63, Z)).func_196958_f());
	}

	@Test
	void hellfireTntTurnsTheLandToNetherWithoutDrops() {
		World.Changes c = setOff("hellfire_tnt", 161);
		assertTrue(n(c.placed, "minecraft:netherrack") > 10000, c.placed::toString);
		assertEquals(5, n(c.spawned, "minecraft:ghast"), c.spawned::toString);
		assertEquals(0, n(c.spawned, "minecraft:item"), c.spawned::toString);
	}

	@Test
	void hellsGateRushesTimeAndRaisesTheNether() {
		World.Changes c = setOff("hells_gate", 140);
		// 140·200 + 140 = 28140, which is 201 per tick over the 140 ticks.
		assertEquals(140 * 200 + 140, TestServer.world().func_72820_D());
		assertTrue(n(c.placed, "minecraft:netherrack") > 40000, c.placed::toString);
		assertEquals(10, n(c.spawned, "minecraft:ghast"), c.spawned::toString);
	}

	@Test
	void hexahedronCutsOutACube() {
		World.Changes c = setOff("hexahedron", 141);
		// Exactly 12·25·25 = 7500 stone must be removed.
		assertEquals(12 * 25 * 25, n(c.removed, "minecraft:stone"), c.removed::toString);
	}

	@Test
	void invertedTntCopiesTheGroundIntoTheSky() {
		World.Changes c = setOff("inverted_tnt", 181);
		// At least 5000 stone must be placed while none is removed, so the ground is copied, not
		// moved.
		assertTrue(n(c.placed, "minecraft:stone") > 5000, c.placed::toString);
		assertEquals(0, n(c.removed, "minecraft:stone"), c.removed::toString);
	}

	@Test
	void knockbackTntThrowsThePlayerFarAway() {
		// A creative player is not pulled in first and cannot die of the fall and respawn.
		TestServer.get().getPlayer().setCreative(true);
		// After 330 ticks the player must be more than 30 blocks from the block's centre, 0.5 64
		// 10.5.
		setOff("knockback_tnt", 330);
		assertTrue(playerDistance(0.5, 64, Z + 0.5) > 30);
	}

	@Test
	void leapingTntBlastsOnEveryLanding() {
		// One tick lights the block; tickWhile then follows the leaping entity for up to 4000
		// ticks. The entity must be gone by then, with exactly 24 explosions counted.
		setOff("leaping_tnt", 1);
		World.Changes c = tickWhile(ExplodeLeapingTNTEntity.entity, 4000);
		assertNull(find(ExplodeLeapingTNTEntity.entity));
		assertEquals(24, c.explosions);
	}

	@Test
	void lehkFireworkRainsFallingLehkBlocks() {
		World.Changes c = setOff("lehk_firework", 200);
		// At least 200 falling blocks must spawn and at least 150 of the mod's blocks must be
		// placed.
		assertTrue(n(c.spawned, "minecraft:falling_block") >= 200, c.spawned::toString);
		assertTrue(n(c.placed, "luckytntmod:lehk_block") >= 150, c.placed::toString);
	}

	@Test
	void luckyTntSetsOffOneTntOfItsList() {
		World.Changes c = setOff("lucky_tnt", 0);
		// Exactly one lucky_tnt must be removed and exactly one of the mod's entities must appear,
		// whichever TNT was picked.
		assertEquals(1, n(c.removed, "luckytntmod:lucky_tnt"));
		assertEquals(1, modEntities(c), c.spawned::toString);
	}

	@Test
	void luckyGodSetsOffOneGodTntOfItsList() {
		// Starting doomsday first gives disaster_clearer something to end, so that outcome shows
		// up in the status.
		TestServer.run("ltmdisaster doomsday");
		World.Changes c = setOff("lucky_god", 0);
		// run returns what the status command printed.
		String status = TestServer.run("ltmdisaster");
		// One god TNT's entity, or toxic_clouds starting its disaster, or disaster_clearer ending the doomsday.
		int spawned = modEntities(c);
		boolean toxic = status.contains("Toxic clouds are active.");
		boolean cleared = status.contains("No disaster is active.");
		assertEquals(1, n(c.removed, "luckytntmod:lucky_god"));
		// Exactly one of the three outcomes must hold; for example, one entity and an unchanged
		// status gives 1 + 0 + 0.
		assertEquals(1, (spawned == 1 ? 1 : 0) + (toxic ? 1 : 0) + (cleared ? 1 : 0), c.spawned + " " + status);
		// The sum above counts two entities as 0, so a run with two entities and toxic clouds
		// would pass it; this line catches that.
		assertFalse(spawned > 1, c.spawned::toString);
	}
}
