// Stand-in for Minecraft: loads structure templates by id from data/<namespace>/structures/<path>.nbt on the class path.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public TemplateManager() {
	}

	/** The template with this id, read once and then kept; null when no such file exists. */
	@Nullable
	public Template func_200220_a(ResourceLocation id) {
		if (!templates.containsKey(id))
			templates.put(id, load(id));
		return templates.get(id);
	}

	@Nullable
	private static Template load(ResourceLocation id) {
		String path = "data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			return in == null ? null : Template.read(CompressedNBTReader.read(in));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read structure " + id, e);
		}
	}
}
