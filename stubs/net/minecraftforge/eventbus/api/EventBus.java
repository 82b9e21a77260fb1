// Stand-in for Forge: calls the listeners of each posted event, chosen by the event's class and, for generic
// events, by its type argument (Register<Block> is not Register<Item>).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	private static final class Listener {
		final Class<?> eventType;
		final Type genericFilter;
		final Consumer<Event> call;

		Listener(Class<?> eventType, Type genericFilter, Consumer<Event> call) {
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.call = call;
		}
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one event");
			Type param = m.getGenericParameterTypes()[0];
			Type filter = null;
			if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && param instanceof ParameterizedType)
				filter = ((ParameterizedType) param).getActualTypeArguments()[0];
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], filter, event -> {
				try {
					m.invoke(receiver, event);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					if (e.getCause() instanceof Error)
						throw (Error) e.getCause();
					throw new IllegalStateException(e.getCause());
				}
			}));
		}
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were registered. Forge's own bus sorts them by priority,
		// which this stub does not have.
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericFilter != null && !matches(l.genericFilter, ((GenericEvent<?>) event).getGenericType()))
				continue;
			l.call.accept(event);
		}
		// This stub always returns false. Forge's post returns true when a cancellable event was
		// cancelled, and this stub has no cancelling.
		return false;
	}

	private static boolean matches(Type filter, Type actual) {
		return raw(filter) == raw(actual);
	}

	private static Class<?> raw(Type t) {
		if (t instanceof Class)
			return (Class<?>) t;
		if (t instanceof ParameterizedType)
			return raw(((ParameterizedType) t).getRawType());
		return Object.class;
	}
}
