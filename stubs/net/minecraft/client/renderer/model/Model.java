// Stand-in for Minecraft: the base of models, with its texture size.
package net.minecraft.client.renderer.model;

public abstract class Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;
}
