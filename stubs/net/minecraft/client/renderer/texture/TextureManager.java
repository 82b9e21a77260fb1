// Stand-in for Minecraft: binds textures by location; there are none, so binding does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
	}

	public Texture func_229267_b_(ResourceLocation location) {
		return new Texture();
	}
}
