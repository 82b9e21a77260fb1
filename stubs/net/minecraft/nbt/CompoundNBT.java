// Stand-in for Minecraft: a map of named values (numbers, strings, nested maps and lists).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** Type ids as Minecraft numbers them: 1 byte ... 6 double, 8 string, 9 list, 10 compound, 99 any number. */
	public boolean func_150297_b(String key, int type) {
		Object v = values.get(key);
		if (v == null)
			return false;
		switch (type) {
			case 1: return v instanceof Byte;
			case 2: return v instanceof Short;
			case 3: return v instanceof Integer;
			case 4: return v instanceof Long;
			case 5: return v instanceof Float;
			case 6: return v instanceof Double;
			case 8: return v instanceof String;
			case 9: return v instanceof java.util.List;
			case 10: return v instanceof CompoundNBT;
			case 99: return v instanceof Number;
			// Array types 7, 11 and 12, which Minecraft's check accepts, always give false in this
			// stub.
			default: return false;
		}
	}

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : Integer.valueOf(0);
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public void func_74757_a(String key, boolean v) {
		values.put(key, (byte) (v ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public void func_74768_a(String key, int v) {
		values.put(key, v);
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public void func_74776_a(String key, float v) {
		values.put(key, v);
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public void func_74780_a(String key, double v) {
		values.put(key, v);
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public void func_74778_a(String key, String v) {
		values.put(key, v);
	}

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	/**
	 * Prints Java's map form, so a stored true shows as {a=1} here, where Minecraft prints {a:1b}.
	 */
	@Override
	public String toString() {
		return values.toString();
	}
}
