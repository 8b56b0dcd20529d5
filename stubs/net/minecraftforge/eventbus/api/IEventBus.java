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
	public boolean post(Object event) throws ReflectiveOperationException {
		Event cancelable = event instanceof Event e ? e : () -> false;
		for (Method listener : listeners)
			if (!cancelable.isCanceled() && listener.getParameterTypes()[0].isInstance(event)) listener.invoke(null, event);
		return cancelable.isCanceled();
	}
}
