// Stand-in for Minecraft: the client's shared vertex buffers.
package net.minecraft.client.renderer;

public class RenderTypeBuffers {
	private final IRenderTypeBuffer.Impl bufferSource = new IRenderTypeBuffer.Impl();

	public IRenderTypeBuffer.Impl func_228487_b_() {
		return bufferSource;
	}
}
