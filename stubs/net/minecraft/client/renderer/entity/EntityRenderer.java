// Stand-in for Minecraft: draws one kind of entity, with the 1.14 and the 1.16 draw methods; nothing is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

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

	/** The 1.16 draw method. */
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
	}

	protected ResourceLocation func_110775_a(T entity) {
		return null;
	}

	protected boolean func_180548_c(T entity) {
		return false;
	}

	protected int func_188298_c(T entity) {
		return 0xFFFFFF;
	}

	protected boolean func_177070_b(T entity) {
		return false;
	}

	protected void func_177067_a(T entity, double x, double y, double z) {
	}

	protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
	}
}
