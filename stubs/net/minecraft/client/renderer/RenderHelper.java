// Stand-in for Minecraft: lighting setup for drawing; nothing is drawn.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_227780_a_() {
	}

	public static void func_227784_d_() {
	}
}
