// Stand-in for the loader API's client tick events, and the plain listener list that the host's other events use too.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

	public interface EndTick {
		void onEndTick(class_310 client);
	}

	public static final class Event<T> {
		public final List<T> listeners = new ArrayList<>();

		public void register(T listener) { listeners.add(listener); }
	}
}
