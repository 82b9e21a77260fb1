// Stand-in for DataFixerUpper: a value read from saved data; here a map of named members.
package com.mojang.datafixers;

import java.util.Map;
import java.util.Optional;

public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	/** The member under the key when the value is a map, else empty. */
	public Optional<Object> get(String key) {
		return value instanceof Map ? Optional.ofNullable(((Map<?, ?>) value).get(key)) : Optional.empty();
	}
}
