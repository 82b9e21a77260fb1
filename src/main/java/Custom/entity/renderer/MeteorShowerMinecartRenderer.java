package Custom.entity.renderer;

import Custom.entity.MeteorShowerMinecartEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only renderer for the meteor shower cart; it draws the cart like any minecart.
 */
@OnlyIn(Dist.CLIENT)
public class MeteorShowerMinecartRenderer extends MinecartRenderer<MeteorShowerMinecartEntity> {
	public MeteorShowerMinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}
}
