/* Stand-in for the host (Minecraft 1.7.10 with Forge): a plain version written from the mod's calls. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.SideOnly;

/** Calls each @SubscribeEvent method whose one parameter the event is, by priority. */
public class EventBus {
	private static class Listener {
		final Object owner;
		final Method method;
		final SubscribeEvent info;

		Listener(Object owner, Method method, SubscribeEvent info) {
			this.owner = owner;
			this.method = method;
			this.info = info;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target) {
		for (Method m : target.getClass().getMethods()) {
			SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
			if (info == null || m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
			SideOnly side = m.getAnnotation(SideOnly.class);
			// @SideOnly methods for the other side are skipped here at registration, where Forge
			// strips such methods from the class when it loads.
			if (side != null && side.value() != FMLCommonHandler.instance().getSide()) continue;
			listeners.add(new Listener(target, m, info));
		}
	}

	public boolean post(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener l : new ArrayList<Listener>(listeners)) {
				if (l.info.priority() != priority || !l.method.getParameterTypes()[0].isInstance(event)) continue;
				if (event.isCanceled() && !l.info.receiveCanceled()) continue;
				try {
					l.method.invoke(l.owner, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
