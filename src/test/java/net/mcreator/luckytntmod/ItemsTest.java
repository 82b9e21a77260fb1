/*
 * Uses the mod's items through TestServer. Each test resets the server, runs console lines such as
 * "use <item> x y z" and advances a set number of ticks. It then checks the World.Changes tally
 * that tick returns, or the player's stack, position or effects. The tally's placed, removed and
 * spawned maps count by registry id, and explosions counts blasts. Every test starts with reset
 * because one TestServer world and player serve all of them.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** The items, used from the console the way a player uses them. */
class ItemsTest {
	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	/**
	 * Fetched on each call rather than kept in a field, so it follows whichever player TestServer
	 * holds after a reset.
	 */
	private static PlayerEntity player() {
		return TestServer.get().getPlayer();
	}

	/** Console lines (split at '|'), then ticks; then what changed: kind, id, and at least (or exactly, with '=') how many. */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = ';', value = {
			"use luckytntmod:dynamite; 12; removed; minecraft:stone; 2",
			"use luckytntmod:dynamite_x5; 12; removed; minecraft:stone; 5",
			"use luckytntmod:dynamite_x20; 12; removed; minecraft:stone; 20",
			"use luckytntmod:dynamite_x100; 12; removed; minecraft:stone; 3000",
			"use luckytntmod:dynamite_x500; 12; removed; minecraft:stone; 8000",
			"use luckytntmod:animal_dynamite; 12; spawned; minecraft:creeper; =2",
			"use luckytntmod:annoying_dynamite; 12; spawned; luckytntmod:lekoopa; =1",
			"use luckytntmod:arrow_dynamite; 12; spawned; minecraft:arrow; =150",
			"use luckytntmod:bouncing_dynamite; 600; explosions; ; =1",
			"use luckytntmod:chemical_dynamite; 30; removed; minecraft:stone; 1000",
			"use luckytntmod:compact_dynamite; 12; placed; luckytntmod:tnt_replica; 20",
			"use luckytntmod:cubic_dynamite; 12; removed; minecraft:stone; =9",
			"use luckytntmod:digging_dynamite; 12; removed; minecraft:stone; 20",
			"use luckytntmod:dynamite_firework; 45; spawned; luckytntmod:dynamite_projectile; =200",
			"use luckytntmod:fire_dynamite; 12; placed; minecraft:fire; 20",
			"setblock 0 64 6 minecraft:stone|setblock 3 64 6 minecraft:stone|use luckytntmod:flat_dynamite 0 64 6; 6; removed; minecraft:stone; =2",
			"use luckytntmod:floating_dynamite 0 63 4; 5; removed; minecraft:stone; 1000",
			"use luckytntmod:floating_island_dynamite; 12; placed; minecraft:stone; 1000",
			"use luckytntmod:freeze_dynamite; 12; placed; minecraft:ice; 100",
			"use luckytntmod:grove_dynamite; 12; placed; minecraft:grass_block; 100",
			"use luckytntmod:hellfire_dynamite; 12; placed; minecraft:netherrack; 1000",
			"use luckytntmod:lava_ocean_dynamite; 12; placed; minecraft:lava; 100",
			"use luckytntmod:lightning_dynamite; 32; spawned; minecraft:lightning_bolt; =21",
			"use luckytntmod:meteor_dynamite; 100; removed; minecraft:stone; 1000",
			"use luckytntmod:miningflat_dynamite; 12; placed; minecraft:torch; 5",
			"use luckytntmod:nuclear_waste_dynamite; 12; placed; luckytntmod:nuclear_waste; 20",
			"use luckytntmod:ocean_dynamite; 12; placed; minecraft:water; 300",
			"use luckytntmod:rainbow_dynamite; 64; spawned; minecraft:falling_block; 150",
			"use luckytntmod:reaction_dynamite; 72; explosions; ; 15",
			"use luckytntmod:shatterproof_dynamite; 12; placed; minecraft:obsidian; 100",
			"use luckytntmod:snow_dynamite; 12; placed; minecraft:snow; 20",
			"use luckytntmod:sphere_dynamite; 12; removed; minecraft:stone; 300",
			"use luckytntmod:timer_dynamite; 412; explosions; ; =1",
			"setblock 1 64 4 minecraft:water|use luckytntmod:vaporize_dynamite 0 63 4; 5; removed; minecraft:water; =1",
			"use luckytntmod:withering_dynamite; 12; placed; minecraft:soul_sand; 1000",
			"use luckytntmod:wool_dynamite; 12; placed; minecraft:gray_wool; 1000" })
	void itemDoesItsEffect(String lines, int ticks, String kind, String id, String count) {
		// Splitting at '|' lets one CSV cell set up blocks before the use, as the flat and
		// vaporize rows do.
		TestServer.run(lines.split("\\|"));
		World.Changes c = TestServer.tick(ticks);
		// For explosions rows the id cell is blank, which CsvSource hands over as null; the map
		// chosen here is then never read, because the next line takes c.explosions.
		Map<String, Integer> counts = kind.equals("placed") ? c.placed : kind.equals("removed") ? c.removed : c.spawned;
		int n = kind.equals("explosions") ? c.explosions : counts.getOrDefault(id, 0);
		// "=21" on the lightning row asks for exactly 21 bolts, while a bare "1000" accepts 1000
		// or more.
		if (count.startsWith("="))
			assertEquals(Integer.parseInt(count.substring(1)), n, c.placed + " " + c.removed + " " + c.spawned);
		else
			assertTrue(n >= Integer.parseInt(count), n + " " + c.placed + " " + c.removed + " " + c.spawned);
	}

	/** The gravity dynamite pulls the player to where it sticks; the ender dynamite throws them away from it. */
	@ParameterizedTest(name = "{0}")
	@CsvSource({ "use luckytntmod:gravity_dynamite 0 63 4, 15, 1", "use luckytntmod:ender_dynamite, 12, -1" })
	void itemMovesThePlayer(String line, int ticks, int towardZ) {
		TestServer.run(line);
		TestServer.tick(ticks);
		// Signed distance along z from 0.5: gravity (towardZ 1) passes with z 2.0, since 1.5 > 1,
		// and ender (towardZ -1) needs z below -0.5.
		assertTrue((player().field_70161_v - 0.5) * towardZ > 1, "z " + player().field_70161_v);
	}

	/** Eaten in its use time of 10 ticks: one candy goes, its effects come. */
	@ParameterizedTest(name = "{0}")
	@CsvSource({ "blue_candy, 'water_breathing 0,absorption 1,night_vision 0'", "green_candy, 'jump_boost 2,speed 2'",
			"purple_candy, 'regeneration 2,health_boost 1'", "red_candy, 'strength 2,resistance 0'", "yellow_candy, haste 2" })
	void candyIsEatenForItsEffects(String candy, String effects) {
		TestServer.run("use luckytntmod:" + candy);
		TestServer.tick(11);
		// 63 is one less than the 64 that the creative case keeps, so exactly one candy went.
		assertEquals(63, player().func_184586_b(Hand.MAIN_HAND).func_190916_E());
		// Each entry is wrapped in commas, so ",haste 2," cannot match inside ",haste 20,"; an
		// entry holds the registry path and the func_76458_c number.
		StringBuilder had = new StringBuilder(",");
		for (EffectInstance e : player().func_70651_bq())
			had.append(e.func_188419_a().getRegistryName().func_110623_a()).append(' ').append(e.func_76458_c()).append(',');
		for (String effect : effects.split(","))
			assertTrue(had.toString().contains("," + effect + ","), had.toString());
	}

	/** A thrown dynamite uses one from the stack, but none for a creative player; it goes off either way. */
	@Test
	void creativePlayerKeepsTheStack() {
		// Resets inside the loop because @BeforeEach runs only once for the two cases.
		for (boolean creative : new boolean[] { false, true }) {
			TestServer.reset();
			player().setCreative(creative);
			TestServer.run("use luckytntmod:sphere_dynamite");
			World.Changes c = TestServer.tick(12);
			assertEquals(creative ? 64 : 63, player().func_184586_b(Hand.MAIN_HAND).func_190916_E());
			// The single explosion shows that the creative 64 comes from a throw that did go off.
			assertEquals(1, c.explosions);
		}
	}

	/** The sensor dynamite lies still beside its thrower and goes off when another player comes within 3 blocks. */
	@Test
	void sensorDynamiteIgnoresItsThrower() {
		TestServer.run("use luckytntmod:sensor_dynamite 0 63 2");
		// With only the thrower near, 40 ticks must pass without a blast.
		assertEquals(0, TestServer.tick(40).explosions);
		// String.valueOf turns a missing registry name into "null" instead of throwing, so such
		// entities simply do not match.
		assertTrue(TestServer.world().loadedEntities().stream().anyMatch(e -> e.func_70068_e(player()) < 9
				&& "luckytntmod:sensor_dynamite_projectile".equals(String.valueOf(e.func_200600_R().getRegistryName()))));
		ServerPlayerEntity other = new ServerPlayerEntity(TestServer.world());
		// Placed at z 4.5, a short way from the dynamite thrown at 0 63 2.
		other.func_70012_b(0.5, 64, 4.5, 0, 0);
		TestServer.world().func_217376_c(other);
		World.Changes c = TestServer.tick(2);
		other.field_70128_L = true;
		assertEquals(1, c.explosions);
		assertTrue(c.removed.getOrDefault("minecraft:stone", 0) > 0, c.removed.toString());
	}

	/** The roulette dynamite always goes off, but breaks blocks on about one throw in five. */
	@Test
	void rouletteDynamiteSometimesBlasts() {
		int blasts = 0;
		for (int i = 0; i < 100; i++) {
			TestServer.reset();
			TestServer.run("use luckytntmod:roulette_dynamite 0 63 3");
			World.Changes c = TestServer.tick(4);
			assertEquals(1, c.explosions);
			if (c.removed.getOrDefault("minecraft:stone", 0) > 0)
				blasts++;
		}
		// A rate of about one in five predicts near 20 of 100 throws; any count from 1 to 69
		// passes, so chance seldom fails the test.
		assertTrue(blasts > 0 && blasts < 70, blasts + " of 100");
	}
}
