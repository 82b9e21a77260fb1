// Stand-in for Minecraft: how an item model is placed for each way of showing it.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
	public enum TransformType {
		GUI
	}
}
