// Stand-in for the loader API's client connection events.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
	/**
	 * Unlike Fabric's Event, this plain list has no invoker.
	 */
	public static final ClientTickEvents.Event<Disconnect> DISCONNECT = new ClientTickEvents.Event<>();

	public interface Disconnect {
		void onPlayDisconnect(Object handler, class_310 client);
	}
}
