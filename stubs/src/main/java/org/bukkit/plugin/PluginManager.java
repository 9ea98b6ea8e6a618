// Stand-in for Bukkit's PluginManager: handlers run by priority, then registration order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null) {
				handlers.add(new Object[] { handler.priority(), listener, method });
			}
		}
		handlers.sort(Comparator.comparing(h -> (EventPriority) h[0]));
	}

	public void callEvent(Event event) {
		for (Object[] h : handlers) {
			Method method = (Method) h[2];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(h[1], event);
				} catch (ReflectiveOperationException e) {
					// A failing handler's error is thrown out of callEvent here, while Bukkit logs
					// it and runs the remaining handlers.
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
