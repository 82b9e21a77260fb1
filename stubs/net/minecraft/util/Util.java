// Stand-in for Minecraft: small helpers.
package net.minecraft.util;

import java.util.function.Consumer;

public class Util {
	public static <T> T func_200696_a(T object, Consumer<T> consumer) {
		consumer.accept(object);
		return object;
	}
}
