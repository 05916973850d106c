// Stand-in for the game's built-in server: its one world with its one player, and a task runner on the host's thread.
package net.minecraft.server;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
	public final class_3218 world = new class_3218();
	public final class_3222 player = new class_3222(world);

	public MinecraftServer() {
		player.pos = new class_243(0.5, 64, 0.5);
		world.method_8649(player);
	}

	public void execute(Runnable task) { task.run(); }
}
