// Stand-in for Minecraft: draws a minecart; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.minecart.AbstractMinecartEntity;

public class MinecartRenderer<T extends AbstractMinecartEntity> extends EntityRenderer<T> {
	public MinecartRenderer(EntityRendererManager manager) {
		super(manager);
	}
}
