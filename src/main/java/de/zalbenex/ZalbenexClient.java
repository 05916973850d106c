/*
 * Sets up the client side: receivers for the ACTIVATION and RUBY_BEAM packets, the ruby beam
 * renderer, a class_953 renderer for the chocolate projectile, and a key binding that asks the
 * server to squeeze. Packet contents are read inside each handler, then the work is handed to
 * client.execute, so player, world and renderer access happen on the client's own thread.
 */
package de.zalbenex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;

public final class ZalbenexClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientPlayNetworking.registerGlobalReceiver(ZalbenexMod.ACTIVATION, (client, handler, buf, sender) -> {
			// Read inside the handler, not in the execute lambda, so the buffer is not touched
			// after the handler returns.
			class_1799 item = buf.method_10819();
			client.execute(() -> {
				if (client.field_1724 != null) {
					showActivation(client, item);
				}
			});
		});
		ClientPlayNetworking.registerGlobalReceiver(ZalbenexMod.RUBY_BEAM, (client, handler, buf, sender) -> {
			// The read order must mirror the sender: an int owner, a boolean, then six doubles
			// only when active. An inactive packet carries no coordinates, so both points become
			// class_243.field_1353.
			int owner = buf.readInt();
			boolean active = buf.readBoolean();
			class_243 start = active
				? new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble())
				: class_243.field_1353;
			class_243 end = active
				? new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble())
				: class_243.field_1353;
			client.execute(() -> {
				if (client.field_1687 != null) {
					// Dropped when field_1687 is null. Otherwise the owner, state, points and the
					// world's method_8510 go to RubyBeamRenderer.update.
					RubyBeamRenderer.update(owner, active, start, end, client.field_1687.method_8510());
				}
			});
		});
		RubyBeamRenderer.register();
		EntityRendererRegistry.register(ZalbenexMod.PROJECTILE, class_953::new);

		class_304 squeeze = KeyBindingHelper.registerKeyBinding(new class_304(
			"key.zalbenex.squeeze", class_3675.class_307.field_1668, 75, "category.zalbenex"));
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Looping until method_1436 is false sends one packet for every press queued since the
			// last tick. Presses are discarded, not deferred, when there is no player, when
			// field_1755 is set, or when the server lacks the SQUEEZE receiver.
			while (squeeze.method_1436()) {
				if (client.field_1724 != null && client.field_1755 == null
					&& ClientPlayNetworking.canSend(ZalbenexMod.SQUEEZE)) {
					// The payload is empty, because ZalbenexMod.squeeze chooses the hand and stack
					// itself on the server.
					ClientPlayNetworking.send(ZalbenexMod.SQUEEZE, PacketByteBufs.empty());
				}
			}
		});
	}

	/**
	 * Shows the same activation a received packet would, using a new EMERALD stack, with no
	 * network step.
	 */
	static void showEmeraldActivation(class_310 client) {
		showActivation(client, new class_1799(ZalbenexMod.EMERALD));
	}

	static void showActivation(class_310 client, class_1799 item) {
		client.field_1773.method_3189(item.method_7972());
	}
}
