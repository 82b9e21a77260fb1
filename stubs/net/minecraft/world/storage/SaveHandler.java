// Stand-in for Minecraft: a world's save folder; the stand-in saves nothing and only hands out the structure templates.
package net.minecraft.world.storage;

import net.minecraft.world.gen.feature.template.TemplateManager;

public class SaveHandler {
	private final TemplateManager templateManager;

	public SaveHandler(TemplateManager templateManager) {
		this.templateManager = templateManager;
	}

	public TemplateManager func_186340_h() {
		return templateManager;
	}
}
