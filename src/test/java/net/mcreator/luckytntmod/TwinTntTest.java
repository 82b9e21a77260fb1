package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * The TNT blocks whose effect stands in a dynamite of the same kind: each is placed 5 blocks in
 * front of the player, powered with a redstone block above it, and its own effect is read from
 * the tick summary.
 */
class TwinTntTest {
	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	static Stream<Arguments> blocks() {
		return Stream.of(
				row("tnt_x5", new String[0], 85, c -> assertTrue(count(c.removed, "minecraft:stone") > 0, c.removed::toString)),
				row("tnt_x20", new String[0], 165, c -> assertTrue(count(c.removed, "minecraft:stone") > 50, c.removed::toString)),
				// a shaft straight down through the floor
				row("digging_tnt", new String[0], 85, c -> assertTrue(count(c.removed, "minecraft:stone") >= 60, c.removed::toString)),
				row("air_strike", new String[0], 200, c -> {
					assertEquals(10, count(c.spawned, "luckytntmod:air_strike_bomb"), c.spawned::toString);
					assertTrue(c.explosions >= 10 && count(c.removed, "minecraft:stone") > 0, () -> c.explosions + " " + c.removed);
				}),
				row("arrow_tnt", new String[0], 85, c -> assertEquals(300, count(c.spawned, "minecraft:arrow"), c.spawned::toString)),
				row("compact_tnt", new String[0], 85, c -> assertTrue(count(c.placed, "luckytntmod:tnt_replica") > 100, c.placed::toString)),
				// a 5x5x5 cube, two layers of it in the floor
				row("cubic_tnt", new String[0], 85, c -> assertTrue(count(c.removed, "minecraft:stone") >= 45 && count(c.removed, "minecraft:stone") <= 50,
						c.removed::toString)),
				row("erupting_tnt", new String[0], 85, c -> assertEquals(10, count(c.spawned, "luckytntmod:erupting_projectile_projectile"), c.spawned::toString)),
				// clears what stands on the ground around it
				row("flat_tnt", new String[] {"setblock 6 64 5 minecraft:stone", "setblock -4 66 9 minecraft:stone", "setblock 0 70 1 minecraft:stone"}, 85,
						c -> assertEquals(3, count(c.removed, "minecraft:stone"), c.removed::toString)),
				row("floating_island", new String[0], 85, c -> assertTrue(count(c.placed, "minecraft:stone") > 1000, c.placed::toString)),
				row("freeze_tnt", new String[0], 85, c -> assertTrue(count(c.placed, "minecraft:ice") > 100, c.placed::toString)),
				row("lava_ocean_tnt", new String[0], 85, c -> assertTrue(count(c.placed, "minecraft:lava") > 100, c.placed::toString)),
				row("lightning_tnt", new String[0], 85, c -> assertEquals(41, count(c.spawned, "minecraft:lightning_bolt"), c.spawned::toString)),
				row("ocean_tnt", new String[0], 85, c -> {
					assertTrue(count(c.placed, "minecraft:water") > 1000, c.placed::toString);
					assertEquals(8, count(c.spawned, "minecraft:squid"), c.spawned::toString);
				}),
				row("sphere_tnt", new String[0], 85, c -> assertTrue(count(c.removed, "minecraft:stone") > 1000, c.removed::toString)),
				row("tnt_firework", new String[0], 45, c -> assertEquals(400, count(c.spawned, "luckytntmod:dynamite_projectile"), c.spawned::toString)),
				// nothing for 400 ticks, then the blast
				row("timer_tnt", new String[0], 395, c -> {
					assertEquals(0, c.explosions);
					World.Changes after = TestServer.tick(10);
					assertTrue(after.explosions > 0 && count(after.removed, "minecraft:stone") > 0, after.removed::toString);
				}),
				// removes the water placed around it
				row("vaporize_tnt", new String[] {"setblock 3 64 5 minecraft:water", "setblock 0 66 8 minecraft:water", "setblock -5 64 5 minecraft:water"}, 85,
						c -> assertEquals(3, count(c.removed, "minecraft:water"), c.removed::toString)));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("blocks")
	void setOffShowsItsEffect(String block, String[] setup, int ticks, Consumer<World.Changes> check) {
		TestServer.run(setup);
		TestServer.run("setblock 0 64 5 luckytntmod:" + block, "setblock 0 65 5 minecraft:redstone_block");
		World.Changes c = TestServer.tick(ticks);
		assertEquals(1, count(c.spawned, "luckytntmod:primed_" + block), c.spawned::toString);
		check.accept(c);
	}

	/** A world with block drops off keeps them off after the blast, which switches them off for itself. */
	@Test
	void blastLeavesTileDropsAsItFoundThem() {
		TestServer.run("gamerule doTileDrops false", "setblock 0 64 5 luckytntmod:tnt_x5", "setblock 0 65 5 minecraft:redstone_block");
		try {
			assertTrue(TestServer.tick(85).explosions > 0);
			assertFalse(TestServer.world().func_82736_K().func_223586_b(GameRules.field_223603_f));
		} finally {
			TestServer.run("gamerule doTileDrops true");
		}
	}

	/** A primed TNT given a fuse in its data, as a saved world gives it back, counts down from that fuse. */
	@Test
	void savedFuseCarriesOn() {
		TestServer.run("summon luckytntmod:primed_tnt_x5 0 64 5 {Fuse:5}");
		assertTrue(TestServer.tick(10).explosions > 0);
	}

	static Arguments row(String block, String[] setup, int ticks, Consumer<World.Changes> check) {
		return Arguments.of(block, setup, ticks, check);
	}

	static int count(java.util.Map<String, Integer> map, String id) {
		return map.getOrDefault(id, 0);
	}
}
