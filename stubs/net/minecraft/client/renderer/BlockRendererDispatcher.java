// Stand-in for Minecraft: draws block models; nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.block.BlockState;

public class BlockRendererDispatcher {
	public void func_175016_a(BlockState state, float brightness) {
	}
}
