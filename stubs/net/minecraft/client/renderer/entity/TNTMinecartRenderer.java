// Stand-in for Minecraft: draws a TNT minecart; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.minecart.TNTMinecartEntity;

public class TNTMinecartRenderer extends MinecartRenderer<TNTMinecartEntity> {
	public TNTMinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}
}
