// Stand-in for Minecraft: the 1.16 name of a block-state property; both versions' callers use this one class.
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> type;
	private final List<T> values;

	protected Property(String name, Class<T> type, List<T> values) {
		this.name = name;
		this.type = type;
		this.values = values;
	}

	public String func_177701_a() {
		return name;
	}

	public Collection<T> func_177700_c() {
		return values;
	}

	public Class<T> func_177699_b() {
		return type;
	}

	@Override
	public String toString() {
		return name;
	}
}
