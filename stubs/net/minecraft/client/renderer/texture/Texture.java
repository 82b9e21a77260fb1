// Stand-in for Minecraft: a texture on the graphics card; there is none, so settings do nothing.
package net.minecraft.client.renderer.texture;

public class Texture {
	public void func_174937_a(boolean blur, boolean mipmap) {
	}
}
