// Stand-in for Minecraft: a tag holding a fixed set of elements.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps only the elements given when it is made, unlike Minecraft, which fills its tags from data
 * packs.
 */
public class Tag<T> implements ITag<T> {
	private final ResourceLocation id;
	private final Set<Object> elements;

	@SafeVarargs
	public Tag(ResourceLocation id, T... elements) {
		this.id = id;
		this.elements = new HashSet<>(Arrays.asList(elements));
	}

	public boolean func_199685_a_(Object element) {
		return elements.contains(element);
	}

	@Override
	public boolean func_230235_a_(T element) {
		return elements.contains(element);
	}

	public ResourceLocation func_199886_b() {
		return id;
	}
}
