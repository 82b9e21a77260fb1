// Stand-in for Minecraft: the boolean game rules, set by the gamerule command.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Just three boolean rules exist here, unlike Minecraft, which has many more, some holding
 * integers.
 */
public class GameRules {
	private static final Map<String, RuleKey> KEYS = new LinkedHashMap<>();
	public static final RuleKey field_223603_f = key("doTileDrops", true);
	public static final RuleKey field_223604_g = key("doEntityDrops", true);
	public static final RuleKey field_223599_b = key("mobGriefing", true);
	private final Map<RuleKey, Boolean> values = new HashMap<>();

	private static RuleKey key(String name, boolean initial) {
		RuleKey k = new RuleKey(initial);
		KEYS.put(name, k);
		return k;
	}

	public static RuleKey byName(String name) {
		return KEYS.get(name);
	}

	public boolean func_223586_b(RuleKey key) {
		return values.getOrDefault(key, key.initial);
	}

	public void set(RuleKey key, boolean value) {
		values.put(key, value);
	}

	public static class RuleKey {
		private final boolean initial;

		RuleKey(boolean initial) {
			this.initial = initial;
		}
	}
}
