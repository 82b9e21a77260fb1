package Custom.entity.renderer;

import Custom.entity.AbstractTNTMinecartEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer for the carts built on AbstractTNTMinecartEntity (the TNT x5 cart); it draws the cart like any minecart.
 */
@OnlyIn(Dist.CLIENT)
public class AbstractTNTMinecartRenderer extends MinecartRenderer<AbstractTNTMinecartEntity> {
	public AbstractTNTMinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}
}
