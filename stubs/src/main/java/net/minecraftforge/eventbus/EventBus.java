// Stand-in for Forge 36's EventBus, not the real one: calls @SubscribeEvent methods in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		// Only instance methods are registered here, so a Class passed as target registers
		// nothing, while Forge registers the static methods of a Class target.
		for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()))
					continue;
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
				method.setAccessible(true);
				Type parameter = method.getGenericParameterTypes()[0];
				Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
				listeners.add(new Listener(target, method, method.getParameterTypes()[0], rawType(generic)));
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : listeners) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericType != null && event instanceof GenericEvent && listener.genericType != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException("Listener " + listener.method + " failed on " + event.getClass().getSimpleName(), e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Always false in this stub, which has no cancelling; Forge returns whether the event was
		// cancelled.
		return false;
	}

	private static Class<?> rawType(Type type) {
		if (type instanceof Class)
			return (Class<?>) type;
		if (type instanceof ParameterizedType)
			return (Class<?>) ((ParameterizedType) type).getRawType();
		return null;
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Class<?> genericType;

		Listener(Object target, Method method, Class<?> eventType, Class<?> genericType) {
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.genericType = genericType;
		}
	}
}
