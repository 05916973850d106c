// Stand-in for the game's client: its player, world, renderer and screen, the built-in server, and the host's tick and frame.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_1937 field_1687;
	public Object field_1755;
	public class_757 field_1773;
	public MinecraftServer server;
	public WorldRenderEvents.Consumers lastFrame = new WorldRenderEvents.Consumers();

	public static class_310 method_1551() { return INSTANCE; }

	/**
	 * Runs the task at once on the calling thread; the game hands it to the client thread when
	 * called from elsewhere.
	 */
	public void execute(Runnable task) { task.run(); }

	public static class_310 start() {
		if (INSTANCE.server != null) INSTANCE.disconnect();
		INSTANCE.server = new MinecraftServer();
		INSTANCE.field_1687 = new class_1937(true);
		INSTANCE.field_1724 = new class_746(INSTANCE.field_1687, INSTANCE.server.player);
		INSTANCE.field_1773 = new class_757();
		INSTANCE.lastFrame = new WorldRenderEvents.Consumers();
		return INSTANCE;
	}

	public void tick() {
		field_1687.time = ++server.world.time;
		server.world.tickEntities();
		field_1724.pos = server.player.pos;
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(this);
		lastFrame = new WorldRenderEvents.Consumers();
		WorldRenderEvents.Context context = new WorldRenderEvents.Context(field_1687, lastFrame, new class_4587(), field_1724::method_33571);
		for (WorldRenderEvents.AfterEntities listener : WorldRenderEvents.AFTER_ENTITIES.listeners) listener.afterEntities(context);
	}

	public void disconnect() {
		for (ClientPlayConnectionEvents.Disconnect listener : ClientPlayConnectionEvents.DISCONNECT.listeners) listener.onPlayDisconnect(null, this);
		server = null;
	}
}
