// Stand-in for Minecraft: the hurt and flash overlay, with its "no overlay" value.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int field_229196_a_ = 10 << 16;
}
