/*
 * Tests the spiral, erupting and nuclear dynamite, the cluster bomb, the death ray and the
 * doomsday hail through TestServer. Each test resets the server, runs console lines and ticks. It
 * then compares World.Changes counts by registry id or inspects the loaded entities. The exact
 * counts tie each blast to one projectile.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.toomuchtntallahelias.item.AntimatterItem;
import net.mcreator.toomuchtntallahelias.item.HailStoneItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

/** The spiral, erupting and nuclear dynamite, the cluster bomb, the death ray on uranium ore and the hail, each through the console. */
class MissingBlocksItemsTest {
	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	/**
	 * A missing id counts as 0, so an absent entry fails the checks instead of throwing.
	 */
	private static int count(Map<String, Integer> counts, String id) {
		return counts.getOrDefault(id, 0);
	}

	@Test
	void spiralDynamiteFansOutShotsThatGoOff() {
		TestServer.run("use luckytntmod:spiral_dynamite");
		World.Changes c = TestServer.tick(120);
		// Ten shots and ten blasts: the test needs exactly one explosion per spiral_projectile and
		// no others.
		assertEquals(10, count(c.spawned, "luckytntmod:spiral_projectile"), c.spawned.toString());
		assertEquals(10, c.explosions);
	}

	@Test
	void eruptingDynamiteThrowsFiveShotsThatEachBlast() {
		TestServer.run("use luckytntmod:erupting_dynamite");
		World.Changes c = TestServer.tick(370);
		// 370 ticks give all five shots time to land; each adds one explosion, and some stone must
		// break.
		assertEquals(5, count(c.spawned, "luckytntmod:erupting_projectile_projectile"), c.spawned.toString());
		assertEquals(5, c.explosions);
		assertTrue(count(c.removed, "minecraft:stone") > 0, c.removed.toString());
	}

	@Test
	void clusterBombFallsAndBurstsIntoShards() {
		TestServer.run("setblock 0 64 20 luckytntmod:cluster_bomb", "setblock 0 65 20 minecraft:redstone_block");
		World.Changes c = TestServer.tick(80);
		// One falling bomb, 120 shards and a single explosion: the shards add no blast of their
		// own.
		assertEquals(1, count(c.spawned, "luckytntmod:cluster_bomb_bomb"), c.spawned.toString());
		assertEquals(120, count(c.spawned, "luckytntmod:shard_projectile"), c.spawned.toString());
		assertEquals(1, c.explosions);
	}

	@Test
	void deathRayOnUraniumOreDropsAntimatter() {
		// A 5x5x5 lump of ore in front of the player: at 20% a block, some antimatter is all but sure.
		List<String> lines = new ArrayList<>();
		for (int x = -2; x <= 2; x++)
			for (int y = 61; y <= 65; y++)
				for (int z = 9; z <= 13; z++)
					lines.add("setblock " + x + " " + y + " " + z + " luckytntmod:uranium_ore");
		TestServer.run(lines.toArray(new String[0]));
		// The ray is used at 0 64 10, inside the lump that spans x -2..2, y 61..65 and z 9..13.
		TestServer.run("use luckytntmod:death_ray_ray 0 64 10");
		World.Changes c = TestServer.tick(5);
		assertEquals(1, count(c.spawned, "luckytntmod:death_ray_ray_projectile"), c.spawned.toString());
		// More than 50 of the 125 ore blocks must be gone.
		assertTrue(count(c.removed, "luckytntmod:uranium_ore") > 50, c.removed.toString());
		boolean antimatter = false;
		// Any antimatter item entity sets the flag, and |= keeps it true once one is found.
		for (Entity e : TestServer.world().loadedEntities())
			antimatter |= e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == AntimatterItem.block;
		assertTrue(antimatter, c.spawned.toString());
	}

	@Test
	void nuclearDynamiteLeavesWasteThatEatsTheGroundBelow() {
		TestServer.run("use luckytntmod:nuclear_dynamite");
		World.Changes c = TestServer.tick(100);
		assertTrue(count(c.placed, "luckytntmod:nuclear_waste") > 100, c.placed.toString());
		// Nothing else acts now: only the waste's random tick clears the stone below it.
		c = TestServer.tick(1000);
		assertTrue(count(c.removed, "minecraft:stone") > 0, c.removed.toString());
	}

	@Test
	void doomsdayHailFallsHurtsAndIsGoneOnLanding() {
		TestServer.run("ltmdisaster doomsday");
		World.Changes c = TestServer.tick(1);
		// Six hailstones must appear on the first tick of doomsday.
		assertEquals(6, count(c.spawned, "luckytntmod:hail_stone_projectile"), c.spawned.toString());
		Entity hail = null;
		// Keeps the last hailstone found; any one of them serves.
		for (Entity e : TestServer.world().loadedEntities())
			if (e instanceof HailStoneItem.ArrowCustomEntity)
				hail = e;
		ServerPlayerEntity player = TestServer.get().getPlayer();
		// Moves the player under the stone, at its x and z and at y 64.
		player.func_70107_b(hail.field_70165_t, 64, hail.field_70161_v);
		// Read the health as the stone lands, before a meteor can kill the player and he respawns healed.
		for (int t = 0; t < 100 && hail.func_70089_S(); t++)
			TestServer.tick(1);
		// Passes only if the loop ended because the stone died rather than at the 100-tick cap,
		// with the player's health below its maximum.
		assertTrue(!hail.func_70089_S() && player.func_110143_aJ() < player.func_110138_aP(), "health " + player.func_110143_aJ());
		TestServer.run("ltmdisaster clear");
		TestServer.tick(150);
		// After clear and 150 more ticks, every hailstone must be gone or dead.
		for (Entity e : TestServer.world().loadedEntities())
			assertTrue(!(e instanceof HailStoneItem.ArrowCustomEntity) || !e.func_70089_S(), "a hailstone lingers");
	}
}
