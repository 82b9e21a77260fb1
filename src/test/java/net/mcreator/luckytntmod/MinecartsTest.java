/*
 * Tests the TNT minecart items through TestServer console lines. Each test places a rail, uses the
 * item on it, then powers the rail or sets off a blast beside it. It ticks on and reads
 * World.Changes or the player's distance. Each test starts from a reset server.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.world.World;

class MinecartsTest {
	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	/** Each minecart item, used on an activator rail that is then powered, gives a cart that goes off with its TNT's own effect. */
	@ParameterizedTest(name = "{0}")
	@CsvSource({
			"minecart_with_tnt_x5,        85,  removed, minecraft:stone,           5,     60",
			"minecart_with_tnt_x20,       85,  removed, minecraft:stone,           80,    400",
			"minecart_with_tnt_x100,      85,  removed, minecraft:stone,           8000,  16000",
			"minecart_with_tnt_x500,      85,  removed, minecraft:stone,           20000, 60000",
			"minecart_with_nuclear_tnt,   85,  placed,  luckytntmod:nuclear_waste, 1000,  10000",
			"minecart_with_ender_tnt,     90,  flung,   minecraft:player,          10,    1000",
			"minecart_with_lightning_tnt, 165, spawned, minecraft:lightning_bolt,  119,   119",
			"minecart_with_animal_tnt,    85,  spawned, minecraft:cow,             2,     2",
			"minecart_with_arrow_tnt,     85,  spawned, minecraft:arrow,           300,   300",
			"minecart_with_meteor_shower, 65,  spawned, luckytntmod:mini_meteor,   26,    26"})
	void cartOnPoweredActivatorRailGoesOff(String item, int ticks, String change, String id, int min, int max) {
		// The redstone block at x 1 sits beside the activator rail at x 0 and powers it.
		String out = TestServer.run("setblock 0 64 5 minecraft:activator_rail", "use luckytntmod:" + item + " 0 64 5", "setblock 1 64 5 minecraft:redstone_block");
		// The use line reports CONSUME for the block at 0 64 5 when a cart was placed.
		assertTrue(out.contains("on the block at 0 64 5: CONSUME"), out);
		World.Changes c = TestServer.tick(ticks);
		// For "flung", the value is the square root of func_70092_e to 0.5 64 0.5, cut to an int:
		// 144 gives 12, which lies within the ender row's 10 to 1000.
		int n;
		if (change.equals("removed"))
			n = c.removed.getOrDefault(id, 0);
		else if (change.equals("placed"))
			n = c.placed.getOrDefault(id, 0);
		else if (change.equals("spawned"))
			n = c.spawned.getOrDefault(id, 0);
		else
			n = (int) Math.sqrt(TestServer.get().getPlayer().func_70092_e(0.5D, 64.0D, 0.5D));
		assertTrue(n >= min && n <= max, item + ": " + change + " " + id + " " + n + ", want " + min + ".." + max + "\n" + c.spawned + c.removed);
	}

	/** A blast next to a lit cart does not light it again: it still goes off on its first fuse. */
	@Test
	void litCartKeepsItsFuseWhenABlastHitsIt() {
		// The summoned TNT at z 8 goes off while the cart at z 5 is already lit; the x100 row's
		// minimum of 8000 stone must still be met.
		TestServer.run("setblock 0 64 5 minecraft:activator_rail", "use luckytntmod:minecart_with_tnt_x100 0 64 5", "setblock 1 64 5 minecraft:redstone_block",
				"summon minecraft:tnt 0 64 8 {Fuse:40}");
		World.Changes c = TestServer.tick(90);
		assertTrue(c.removed.getOrDefault("minecraft:stone", 0) >= 8000, c.removed.toString());
	}

	/** The item places a cart only on a rail; a blast next to a cart lights it. */
	@Test
	void railAndBlastRules() {
		// There is no rail at y 63, so the use fails and nothing spawns on the next tick.
		String out = TestServer.run("use luckytntmod:minecart_with_tnt_x5 0 63 5");
		assertTrue(out.contains("FAIL"), out);
		assertTrue(TestServer.tick(1).spawned.isEmpty());

		// The cart stands on a plain rail, and the TNT at x 3 is powered from above; its blast has
		// to set the cart off, giving the same 300 arrows as the activator case.
		TestServer.run("setblock 0 64 5 minecraft:rail", "use luckytntmod:minecart_with_arrow_tnt 0 64 5", "setblock 3 64 5 minecraft:tnt",
				"setblock 3 65 5 minecraft:redstone_block");
		World.Changes c = TestServer.tick(180);
		assertEquals(300, c.spawned.getOrDefault("minecraft:arrow", 0), c.spawned.toString());
	}
}
