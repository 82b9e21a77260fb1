// Stand-in for Minecraft: small maths helpers.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76133_a(double v) {
		return (float) Math.sqrt(v);
	}

	public static int func_76123_f(float v) {
		return (int) Math.ceil(v);
	}

	/**
	 * Exact, unlike Minecraft's table-based sine, so results differ slightly.
	 */
	public static float func_76126_a(float v) {
		return (float) Math.sin(v);
	}

	public static float func_76134_b(float v) {
		return (float) Math.cos(v);
	}

	public static int func_76128_c(double v) {
		return (int) Math.floor(v);
	}
}
