// Stand-in for Minecraft: draws a TNT minecart, and the flashing TNT block 1.16 renderers share; nothing is drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.item.minecart.TNTMinecartEntity;

public class TNTMinecartRenderer extends MinecartRenderer<TNTMinecartEntity> {
	public TNTMinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}

	public static void func_229127_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, boolean whiteOverlay) {
	}
}
