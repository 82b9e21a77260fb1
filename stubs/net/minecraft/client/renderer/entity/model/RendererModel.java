// Stand-in for Minecraft: a 1.14 model part with its boxes, children and angles; drawing does nothing.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelBox;

public class RendererModel {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public List<ModelBox> field_78804_l = new ArrayList<>();

	public RendererModel(Model model) {
	}

	/** Sets the pivot; nothing is drawn, so it is not kept. */
	public void func_78793_a(float x, float y, float z) {
	}

	/** Adds a child part; nothing is drawn, so it is not kept. */
	public void func_78792_a(RendererModel child) {
	}

	public void func_78785_a(float scale) {
	}
}
