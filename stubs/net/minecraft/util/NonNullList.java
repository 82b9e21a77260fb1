// Stand-in for Minecraft: a fixed-size list whose empty slots hold a default.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
	private final Object[] items;

	private NonNullList(Object[] items) {
		this.items = items;
	}

	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] items = new Object[size];
		Arrays.fill(items, fill);
		return new NonNullList<>(items);
	}

	@SuppressWarnings("unchecked")
	@Override
	public E get(int i) {
		return (E) items[i];
	}

	@Override
	public E set(int i, E e) {
		// Unlike Minecraft's, which rejects null, this stub stores null.
		E old = get(i);
		items[i] = e;
		return old;
	}

	@Override
	public int size() {
		return items.length;
	}
}
