// Stand-in for Minecraft: the client's set of entity renderers, handed to each renderer factory.
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
