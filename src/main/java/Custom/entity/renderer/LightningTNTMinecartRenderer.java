package Custom.entity.renderer;

import Custom.entity.LightningTNTMinecartEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer for the lightning TNT cart; it draws the cart like any minecart.
 */
@OnlyIn(Dist.CLIENT)
public class LightningTNTMinecartRenderer extends MinecartRenderer<LightningTNTMinecartEntity> {
	public LightningTNTMinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}
}
