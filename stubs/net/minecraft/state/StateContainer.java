// Stand-in for Minecraft: every state of one block, one per combination of its property values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new HashMap<>();
	private final List<S> validStates = new ArrayList<>();
	private final List<IProperty<?>> properties;

	private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> p : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> c : combos)
				for (Comparable<?> v : p.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
					m.put(p, v);
					next.add(m);
				}
			combos = next;
		}
		for (Map<IProperty<?>, Comparable<?>> c : combos) {
			S state = factory.apply(owner, Collections.unmodifiableMap(c));
			state.container = this;
			states.put(c, state);
			validStates.add(state);
		}
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public Collection<IProperty<?>> func_177623_d() {
		return properties;
	}

	S lookup(Map<IProperty<?>, Comparable<?>> from, IProperty<?> property, Comparable<?> value) {
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(from);
		m.put(property, value);
		return states.get(m);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			// Adds with no checks. Minecraft throws on a repeated property name or on a property
			// with fewer than two values; here a repeat doubles the combinations, and the copies
			// collapse onto the same maps.
			Collections.addAll(properties, added);
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
