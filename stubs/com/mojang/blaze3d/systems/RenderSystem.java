// Stand-in for Minecraft: the 1.16 render state calls; there is no GL context, so each does nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

/**
 * Unlike Minecraft's RenderSystem, whose calls assert they run on the render thread, these check
 * no thread.
 */
public class RenderSystem {
	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void scalef(float x, float y, float z) {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void blendFunc(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
	}

	public static void enableBlend() {
	}

	public static void enableAlphaTest() {
	}

	public static void disableAlphaTest() {
	}

	public static void defaultAlphaFunc() {
	}

	public static void enableRescaleNormal() {
	}

	public static void disableRescaleNormal() {
	}

	public static void enableDepthTest() {
	}

	public static void setupLevelDiffuseLighting(Vector3f light0, Vector3f light1, Matrix4f matrix) {
	}
}
