// Stand-in for Minecraft: the attributes an entity has, by attribute and by name.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> byAttribute = new LinkedHashMap<>();
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<>();

	/** Null while the entity does not have the attribute. */
	@Nullable
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return byAttribute.get(attribute);
	}

	/** Gives the entity the attribute at its default value; registering one twice is refused. */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (byName.containsKey(attribute.getName()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		byAttribute.put(attribute, instance);
		byName.put(attribute.getName(), instance);
		return instance;
	}
}
