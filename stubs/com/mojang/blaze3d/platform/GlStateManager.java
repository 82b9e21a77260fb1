// Stand-in for Minecraft: the 1.14 GL state calls; there is no GL context, so each does nothing.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void scalef(float x, float y, float z) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void blendFunc(SourceFactor source, DestFactor dest) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void enableLighting() {
	}

	public static void disableLighting() {
	}

	public static void enableTexture() {
	}

	public static void disableTexture() {
	}

	public static void enableColorMaterial() {
	}

	public static void disableColorMaterial() {
	}

	public static void polygonOffset(float factor, float units) {
	}

	public static void enablePolygonOffset() {
	}

	public static void disablePolygonOffset() {
	}

	public static void setupSolidRenderingTextureCombine(int color) {
	}

	public static void tearDownSolidRenderingTextureCombine() {
	}

	/**
	 * Only SRC_ALPHA exists here; Minecraft's SourceFactor lists every GL source blend factor.
	 */
	public enum SourceFactor {
		SRC_ALPHA
	}

	public enum DestFactor {
		DST_ALPHA,
		ONE_MINUS_SRC_ALPHA
	}
}
