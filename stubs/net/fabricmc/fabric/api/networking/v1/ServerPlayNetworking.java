// Stand-in for the loader API's server play networking: channels to and from the one client in this process, delivered at once.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static final Map<class_2960, PlayChannelHandler> receivers = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) { return receivers.putIfAbsent(channel, handler) == null; }

	/**
	 * Ignores the player and only checks for a client receiver; Fabric checks what that player's
	 * client declared.
	 */
	public static boolean canSend(class_3222 player, class_2960 channel) { return ClientPlayNetworking.receivers.containsKey(channel); }

	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		if (canSend(player, channel)) ClientPlayNetworking.receivers.get(channel).receive(class_310.method_1551(), null, buf, null);
	}

	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, Object handler, class_2540 buf, Object responseSender);
	}
}
