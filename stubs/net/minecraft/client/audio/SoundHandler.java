// Stand-in for Minecraft: plays client sounds; there is no sound output, so nothing is played.
package net.minecraft.client.audio;

public class SoundHandler {
	public void func_147682_a(ISound sound) {
	}
}
