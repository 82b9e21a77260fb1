// Stand-in for Minecraft: a loaded model ready to draw.
package net.minecraft.client.renderer.model;

public interface IBakedModel {
}
