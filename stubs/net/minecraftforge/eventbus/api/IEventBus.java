// Stand-in for Forge.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.Method;
import java.util.*;
public class IEventBus {
	private final List<Method> listeners = new ArrayList<>();
	public void register(Class<?> subscriber) {
		for (Method method : subscriber.getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
	}
	/**
	 * Ignores priority; Forge runs listeners in priority order.
	 */
	public boolean post(Object event) throws ReflectiveOperationException {
		for (Method listener : listeners)
			if (listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
		return event instanceof Event cancelable && cancelable.isCanceled();
	}
}
