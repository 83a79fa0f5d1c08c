// Stand-in for Forge's event bus: an event goes to each registered object's @SubscribeEvent
// methods whose parameter takes it, a registry event's type included. Not Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class EventBus {

	private final List<Object> listeners = new ArrayList<>();

	public void register(Object listener) {
		listeners.add(listener);
	}

	public void post(Object event) throws ReflectiveOperationException {
		for (Object listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && takes(method.getGenericParameterTypes()[0], event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private static boolean takes(Type parameter, Object event) {
		if (parameter instanceof ParameterizedType) {
			ParameterizedType generic = (ParameterizedType) parameter;
			return takes(generic.getRawType(), event) && generic.getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).type;
		}
		return ((Class<?>) parameter).isInstance(event);
	}
}
