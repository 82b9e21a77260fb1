/*
 * Sets off each listed TNT block through one parameterized test and checks the World.Changes
 * summary that the ticks return. blocks() builds one row per block, using the two row overloads,
 * with the block id, extra console lines, a tick count, a hook to run before placing and a check.
 * setOffShowsItsEffect runs the setup lines, then the hook, then places the block at 0 64 5 with a
 * redstone block on top and ticks. Every row must first show exactly one primed entity of its
 * block; only then does the row's own check run.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The TNT blocks known by their name and their siblings, and the X-ray TNT: each is placed 5
 * blocks in front of the player, powered with a redstone block above it, and its own effect is
 * read from the tick summary.
 */
class NamedTntTest {
	@BeforeEach
	void fresh() {
		// Each row starts from a reset world, so the counts and the world time come from that
		// row's run alone.
		TestServer.reset();
	}

	static Stream<Arguments> blocks() {
		// Assertion messages are suppliers such as c.spawned::toString, so a map is formatted only
		// when its check fails. day_tnt's hook sets the time to 18000 first so a change is
		// visible; day_tnt then expects the clock at 1005 and night_tnt at 18005.
		return Stream.of(
				row("angry_miners", 85, c -> assertEquals(5, count(c.spawned, "luckytntmod:angry_miner"), c.spawned::toString)),
				row("zombie_apocalypse_tnt", 85, c -> assertEquals(10, count(c.spawned, "minecraft:zombie"), c.spawned::toString)),
				row("gravel_firework", 150, c -> {
					// Exactly 200 falling blocks must spawn, and at least one gravel block must be
					// placed where they come down.
					assertEquals(200, count(c.spawned, "minecraft:falling_block"), c.spawned::toString);
					assertTrue(count(c.placed, "minecraft:gravel") > 0, c.placed::toString);
				}),
				row("sand_firework", 150, c -> {
					assertEquals(200, count(c.spawned, "minecraft:falling_block"), c.spawned::toString);
					assertTrue(count(c.placed, "minecraft:sand") > 0, c.placed::toString);
				}),
				row("cobblestone_house_tnt", 85, c -> assertTrue(count(c.placed, "minecraft:cobblestone") > 100, c.placed::toString)),
				row("wood_house_tnt", 85, c -> assertTrue(count(c.placed, "minecraft:oak_planks") > 100, c.placed::toString)),
				row("brick_house_tnt", 85, c -> assertTrue(count(c.placed, "minecraft:bricks") > 100, c.placed::toString)),
				row("mankinds_mark", 85, c -> assertTrue(count(c.placed, "minecraft:stone_bricks") > 1000, c.placed::toString)),
				row("pompeii", 85, c -> assertEquals(300, count(c.spawned, "luckytntmod:pompeii_projectile_projectile"), c.spawned::toString)),
				row("day_tnt", new String[0], 85, () -> TestServer.world().func_72877_b(18000),
						c -> assertEquals(1000, TestServer.world().func_72820_D() - 5)),
				row("night_tnt", 85, c -> assertEquals(18000, TestServer.world().func_72820_D() - 5)),
				row("extinction", 205, c -> {
					// One large meteor and exactly 30 small ones.
					assertEquals(1, count(c.spawned, "luckytntmod:chicxulub_meteor"), c.spawned::toString);
					assertEquals(30, count(c.spawned, "luckytntmod:little_meteor"), c.spawned::toString);
				}),
				row("hyperion", 165, c -> assertTrue(count(c.removed, "minecraft:stone") > 10000, c.removed::toString)),
				// sets off the TNT placed near it
				row("igniter_tnt", new String[] {"setblock 4 64 5 minecraft:tnt"}, 85, () -> {}, c -> {
					// The plain TNT at 4 64 5 must be removed once and must turn into one TNT
					// entity, so it was lit and not only broken.
					assertEquals(1, count(c.removed, "minecraft:tnt"), c.removed::toString);
					assertEquals(1, count(c.spawned, "minecraft:tnt"), c.spawned::toString);
				}),
				// clears what stands above its level, up high and far out
				row("mountaintop_removal", new String[] {"setblock 20 70 5 minecraft:stone", "setblock 0 100 5 minecraft:stone", "setblock -30 64 5 minecraft:stone"},
						145, () -> {}, c -> assertEquals(3, count(c.removed, "minecraft:stone"), c.removed::toString)),
				row("poseidons_wave", 145, c -> {
					// More than 1000 water blocks, and exactly 12 squid.
					assertTrue(count(c.placed, "minecraft:water") > 1000, c.placed::toString);
					assertEquals(12, count(c.spawned, "minecraft:squid"), c.spawned::toString);
				}),
				row("spamming_tnt", 85, c -> assertEquals(20, count(c.spawned, "luckytntmod:primed_tnt_replica"), c.spawned::toString)),
				// one bolt where it went off, one on the player
				row("static_tnt", 85, c -> assertEquals(2, count(c.spawned, "minecraft:lightning_bolt"), c.spawned::toString)),
				row("village_defense", 85, c -> {
					assertTrue(count(c.placed, "minecraft:dark_oak_planks") > 0, c.placed::toString);
					assertEquals(10, count(c.spawned, "minecraft:iron_golem"), c.spawned::toString);
					assertEquals(10, count(c.spawned, "minecraft:villager"), c.spawned::toString);
				}),
				row("tnt_replica", 85, c -> {
					// Exactly one explosion, and it must break at least one stone.
					assertEquals(1, c.explosions);
					assertTrue(count(c.removed, "minecraft:stone") > 0, c.removed::toString);
				}),
				// clears the stone around it and leaves the ore in it standing
				row("xray_tnt", new String[] {"setblock 3 60 5 minecraft:diamond_ore"}, 85, () -> {}, c -> {
					// More than 1000 stone must go, while the position set in setup, 3 60 5, is
					// read back after the blast.
					assertTrue(count(c.removed, "minecraft:stone") > 1000, c.removed::toString);
					assertSame(Blocks.field_150482_ag, TestServer.world().func_180495_p(new BlockPos(3, 60, 5)).func_177230_c());
				}));
	}

	/**
	 * The "{0}" pattern uses the block id as each case's display name.
	 */
	@ParameterizedTest(name = "{0}")
	@MethodSource("blocks")
	void setOffShowsItsEffect(String block, String[] setup, int ticks, Runnable before, Consumer<World.Changes> check) {
		// Setup runs before the block exists, so a block it places, such as the plain TNT for
		// igniter_tnt, is there when the fuse runs.
		TestServer.run(setup);
		before.run();
		// The redstone block at y 65 sits directly above the TNT and powers it.
		TestServer.run("setblock 0 64 5 luckytntmod:" + block, "setblock 0 65 5 minecraft:redstone_block");
		World.Changes c = TestServer.tick(ticks);
		// For "pompeii" this looks for "luckytntmod:primed_pompeii"; a block that never lit fails
		// here before its own check.
		assertEquals(1, count(c.spawned, "luckytntmod:primed_" + block), c.spawned::toString);
		check.accept(c);
	}

	/**
	 * The short form passes no setup lines and a hook that does nothing.
	 */
	static Arguments row(String block, int ticks, Consumer<World.Changes> check) {
		return row(block, new String[0], ticks, () -> {}, check);
	}

	static Arguments row(String block, String[] setup, int ticks, Runnable before, Consumer<World.Changes> check) {
		return Arguments.of(block, setup, ticks, before, check);
	}

	/**
	 * An id that is missing from the map counts as 0, so an absent entry fails as a number and
	 * does not throw.
	 */
	static int count(Map<String, Integer> map, String id) {
		return map.getOrDefault(id, 0);
	}
}
