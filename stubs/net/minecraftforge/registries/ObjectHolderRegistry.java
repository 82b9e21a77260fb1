// Stand-in for Forge: fills @ObjectHolder fields from the registries, final ones included.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final Unsafe UNSAFE;

	static {
		try {
			Field f = Unsafe.class.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			UNSAFE = (Unsafe) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Each annotated static field gets the entry of the registry whose kind fits the field's type. */
	@SuppressWarnings("deprecation")
	public static void applyHolders(List<Class<?>> classes, List<IForgeRegistry<?>> registries) {
		for (Class<?> c : classes) {
			for (Field field : c.getDeclaredFields()) {
				// Only field annotations count here; Forge also reads a class-level @ObjectHolder,
				// giving its fields their namespace.
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				try {
					Class.forName(c.getName(), true, c.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
				ResourceLocation name = new ResourceLocation(holder.value());
				for (IForgeRegistry<?> registry : registries) {
					if (!field.getType().isAssignableFrom(registry.getRegistrySuperType()))
						continue;
					Object value = registry.getValue(name);
					if (value == null)
						continue;
					UNSAFE.putObject(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
					break;
				}
			}
		}
	}
}
