/*
 * Sets off each TNT whose primed entity runs a per-tick procedure, and checks the World.Changes
 * summary against checks written as text. Each CSV row gives a block, a tick count and checks
 * separated by semicolons. setOffShowsItsEffect places the block at 0 64 20 with a redstone block
 * on top, ticks, and passes each check to assertCheck. assertCheck parses the check with CHECK,
 * picks the count, and compares it with = or >.
 */
package net.mcreator.luckytntmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.world.World;

/** The TNTs whose primed entity runs its tick procedure every tick. */
class ProcedureTntTest {
	/**
	 * There are two alternatives. Groups 1 to 4 hold the kind, the id, the operator and the
	 * number; groups 5 and 6 hold the operator and number for explosions. The id is non-greedy, so
	 * it ends at the first = or >. For example, "placed minecraft:melon>10" gives placed,
	 * minecraft:melon, > and 10.
	 */
	private static final Pattern CHECK = Pattern.compile("(placed|removed|spawned) (\\S+?)([=>])(\\d+)|explosions([=>])(\\d+)");

	@BeforeEach
	void fresh() {
		TestServer.reset();
	}

	/** Each check is "placed|removed|spawned ID=N" or "...>N", or "explosions=N". */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
			"easter_egg       | 110 | spawned luckytntmod:easter_egg_2=5; placed minecraft:melon>10",
			"chemical_tnt     |  65 | spawned luckytntmod:chemical_projectile=40",
			"compressed_tnt   |  65 | explosions=1; placed luckytntmod:dense_tnt>20",
			"death_ray        | 420 | spawned luckytntmod:death_ray_entity=1; removed minecraft:stone>1000",
			"helix            | 100 | spawned luckytntmod:primed_the_revolution=12",
			"meteor_shower    | 130 | spawned luckytntmod:mini_meteor=50",
			"meteor_storm     | 130 | spawned luckytntmod:little_meteor=24",
			"shatterproof_tnt |  65 | placed minecraft:obsidian>1000",
			"spiral_tnt       | 135 | spawned luckytntmod:spiral_projectile=24",
			"the_revolution   | 100 | spawned luckytntmod:primed_spiral_tnt=12",
			"unbreakable_tnt  |  65 | placed minecraft:bedrock>1000",
			"tnt_x2000        | 355 | explosions=309",
			"meteor_tnt       | 110 | spawned luckytntmod:meteor=1; explosions=4; removed minecraft:stone>10000"})
	void setOffShowsItsEffect(String block, int ticks, String checks) {
		TestServer.run("setblock 0 64 20 luckytntmod:" + block, "setblock 0 65 20 minecraft:redstone_block");
		World.Changes c = TestServer.tick(ticks);
		// Checks are split at each semicolon and the whitespace after it; trim removes anything
		// left at the ends.
		for (String check : checks.split(";\\s*"))
			assertCheck(c, check.trim());
	}

	private static void assertCheck(World.Changes c, String check) {
		Matcher m = CHECK.matcher(check);
		// matches() needs the whole check to fit, so a malformed check fails here with its own
		// text as the message.
		assertTrue(m.matches(), check);
		int actual;
		String op;
		int expected;
		// Group 1 is set only when the placed/removed/spawned alternative matched; otherwise the
		// explosions groups hold the values.
		if (m.group(1) != null) {
			Map<String, Integer> counts = m.group(1).equals("placed") ? c.placed : m.group(1).equals("removed") ? c.removed : c.spawned;
			actual = counts.getOrDefault(m.group(2), 0);
			op = m.group(3);
			expected = Integer.parseInt(m.group(4));
		} else {
			actual = c.explosions;
			op = m.group(5);
			expected = Integer.parseInt(m.group(6));
		}
		// The message holds all three maps and the explosion count, so one failure shows the whole
		// run.
		String seen = check + " in placed " + c.placed + " removed " + c.removed + " spawned " + c.spawned + " explosions " + c.explosions;
		// ">" is strict, so "placed minecraft:melon>10" needs at least 11.
		if (op.equals("="))
			assertEquals(expected, actual, seen);
		else
			assertTrue(actual > expected, seen);
	}
}
