package de.zalbenex;

import net.fabricmc.loader.Loader;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once through the loader stand-in and starts a fresh game for each test, as the start does. */
abstract class HostTest {
	class_310 client;
	class_3222 player;
	class_3218 world;

	@BeforeEach
	void start() throws Exception {
		Loader.load();
		client = class_310.start();
		player = client.server.player;
		world = client.server.world;
	}

	void run(String... commands) {
		for (String command : commands) Main.run(client, command.split(" "));
	}

	<T extends class_1297> T find(Class<T> type) {
		return world.entities.stream().filter(e -> e != player && type.isInstance(e)).map(type::cast).findFirst().orElse(null);
	}
}
