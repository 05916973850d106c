// Stand-in for the loader API's client play networking: channels to and from the built-in server, delivered at once.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return receivers.putIfAbsent(channel, handler) == null; }

	public static boolean canSend(class_2960 channel) { return ServerPlayNetworking.receivers.containsKey(channel); }

	public static void send(class_2960 channel, class_2540 buf) {
		MinecraftServer server = class_310.method_1551().server;
		// Runs the server receiver at once, on this thread; Fabric sends a packet that a network
		// thread handles later.
		if (canSend(channel)) ServerPlayNetworking.receivers.get(channel).receive(server, server.player, null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(class_310 client, Object handler, class_2540 buf, Object responseSender);
	}
}
