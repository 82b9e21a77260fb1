// Stand-in for Minecraft: draws one kind of entity; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	private final EntityRendererManager manager;
	protected float field_76989_e;
	protected boolean field_188301_f;

	protected EntityRenderer(EntityRendererManager manager) {
		this.manager = manager;
	}

	/** The 1.14 draw method. */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	/**
	 * Null here; the real method is abstract, so subclasses must give a texture.
	 */
	protected ResourceLocation func_110775_a(T entity) {
		return null;
	}

	protected boolean func_180548_c(T entity) {
		return false;
	}

	protected int func_188298_c(T entity) {
		return 0xFFFFFF;
	}

	protected void func_177067_a(T entity, double x, double y, double z) {
	}
}
