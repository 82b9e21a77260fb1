// Stand-in for Minecraft: tags by id.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagCollection<T> {
	private final Map<ResourceLocation, Tag<T>> tags = new HashMap<>();

	public Tag<T> add(Tag<T> tag) {
		tags.put(tag.func_199886_b(), tag);
		return tag;
	}

	/** An unknown id gives an empty tag. */
	public Tag<T> func_199915_b(ResourceLocation id) {
		return tags.getOrDefault(id, new Tag<>(id));
	}
}
