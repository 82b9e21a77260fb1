// Stand-in for Minecraft: where 1.16 renderers put their vertices; nothing is kept.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
	class Impl implements IRenderTypeBuffer {
		public void func_228461_a_() {
		}
	}
}
