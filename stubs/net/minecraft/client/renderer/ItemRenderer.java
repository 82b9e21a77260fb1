// Stand-in for Minecraft: draws items; there are no models, and nothing is drawn.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRenderer {
	public float field_77023_b;

	/**
	 * Null here; the real renderer gives its missing model instead.
	 */
	public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
		return null;
	}

	public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay, IBakedModel model) {
	}
}
