// Stand-in for Minecraft: the 1.16 stack of transforms a GUI button draws with; nothing is drawn, so it keeps none.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	public void func_227860_a_() {
	}

	public void func_227865_b_() {
	}
}
