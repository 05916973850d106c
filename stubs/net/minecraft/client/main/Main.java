// Stand-in for the game's start: loads the mod, makes the world, and runs the commands typed on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * Loads the mod, starts the client and then, unlike the game's entry point, which reads launch
 * options and opens a window, reads standard input line by line until its end or a quit line. Each
 * line is split on whitespace, and run picks a command by its first word: give and use act on the
 * player's hands, tick advances the client, mob and block place things a given distance ahead of
 * the player, and status prints the state and then empties the recorded sounds, particles and
 * explosions. Bad input, including unparsable numbers, whose NumberFormatException is a kind of
 * IllegalArgumentException, is printed as Not done and the loop goes on.
 */
public final class Main {
	public static void main(String[] args) throws Exception {
		Loader.load();
		class_310 client = class_310.start();
		System.out.println("Zalbenex loaded; the player stands at " + client.server.player.pos + ". Type commands, quit to end.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			if (line.isBlank()) continue;
			System.out.println("> " + line.trim());
			try {
				run(client, line.trim().split("\\s+"));
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("Not done: " + e.getMessage());
			}
		}
		client.disconnect();
		System.out.println("Disconnected.");
	}

	public static class_1792 item(String name) {
		for (var entry : class_7923.field_41178.entries.entrySet()) {
			if (entry.getKey().toString().equals(name) || entry.getKey().path().equals(name)) return entry.getValue();
		}
		throw new IllegalArgumentException(name + " is no item");
	}

	static int number(String[] a, int index) { return a.length > index && a[index].matches("\\d+") ? Integer.parseInt(a[index]) : 1; }

	static class_1799 held(class_3222 player) {
		if (player.method_6047().method_7960()) throw new IllegalArgumentException("the main hand is empty");
		return player.method_6047();
	}

	public static class_243 ahead(class_3222 player, String distance) { return player.method_33571().method_1019(player.method_5720().method_1021(Double.parseDouble(distance))); }

	public static void run(class_310 client, String[] a) {
		class_3222 player = client.server.player;
		class_3218 world = client.server.world;
		int count = number(a, 1);
		switch (a[0]) {
			case "give" -> {
				class_1268 hand = a[a.length - 1].equals("off") ? class_1268.field_5810 : class_1268.field_5808;
				player.method_6122(hand, new class_1799(item(a[1]), number(a, 2)));
				System.out.println("Holding " + player.method_5998(hand) + " in the " + (hand == class_1268.field_5808 ? "main" : "off") + " hand");
			}
			case "use" -> {
				class_1799 stack = held(player);
				class_1271<class_1799> result = stack.item.method_7836(world, player, class_1268.field_5808);
				player.method_6122(class_1268.field_5808, result.value());
				System.out.println("Use: " + result.kind());
				tick(client, count);
			}
			case "release" -> player.method_6075();
			case "press" -> {
				class_304.press(Character.toUpperCase(a[1].charAt(0)));
				tick(client, 1);
			}
			case "tick" -> tick(client, count);
			case "look" -> {
				player.pitch = Float.parseFloat(a[1]);
				player.yaw = Float.parseFloat(a[2]);
			}
			case "creative" -> player.abilities.field_7477 = a[1].equals("on");
			case "border" -> world.border.halfSize = Double.parseDouble(a[1]);
			case "mob" -> {
				class_1309 mob = new class_1309(null, world);
				mob.pos = ahead(player, a[1]).method_1031(0, -mob.height / 2, 0);
				world.method_8649(mob);
				System.out.println("Mob #" + mob.id + " at " + mob.pos);
			}
			case "block" -> {
				class_2338 cell = class_2338.of(ahead(player, a[1]));
				world.blocks.put(cell, Arrays.stream(new class_2680[] {class_2680.AIR, class_2680.STONE, class_2680.BEDROCK, class_2680.WATER})
					.filter(b -> b.name.equals(a[2])).findFirst().orElseThrow(() -> new IllegalArgumentException(a[2] + " is no block")));
				System.out.println(a[2] + " at " + cell);
			}
			case "hurt" -> System.out.println("Damaged " + player.method_5643(a.length > 2 && a[2].equals("bypass") ? class_1282.BYPASS : class_1282.GENERIC,
				Float.parseFloat(a[1])) + ", health " + player.health);
			case "status" -> status(client);
			case "tooltip" -> {
				class_1799 stack = held(player);
				List<class_2561> lines = new ArrayList<>();
				stack.item.method_7851(stack, client.field_1687, lines, class_1836.PLAIN);
				System.out.println(stack.item.name() + ":");
				for (class_2561 line : lines) System.out.println("  " + line.getString() + " (" + line.formatting + ")");
				System.out.println("glint " + stack.item.method_7886(stack) + ", rarity " + (stack.item.rarity == null ? "common" : stack.item.rarity));
			}
			case "tab" -> class_7923.field_44687.entries.forEach((id, group) -> System.out.println(id + " \"" + group.title.getString() + "\", icon "
				+ group.icon.get() + ": " + group.stacks().stream().map(s -> s.item.name()).toList()));
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
	}

	static void tick(class_310 client, int count) {
		for (int i = 0; i < count; i++) client.tick();
	}

	static void status(class_310 client) {
		class_3222 p = client.server.player;
		class_3218 world = client.server.world;
		System.out.println("Health " + p.health + (p.method_5805() ? ", alive" : ", dead") + ", at " + p.pos + ", effects " + p.effects.values());
		System.out.println("Hands: main " + p.method_6047() + ", off " + p.method_6079() + "; inventory "
			+ Arrays.stream(p.inventory.slots).filter(s -> !s.method_7960()).toList());
		System.out.println("Cooldowns " + p.cooldowns.ticks + ", stats " + p.stats + ", criteria " + p.criteria);
		for (class_1297 e : world.entities) {
			if (e != p) System.out.println("Entity #" + e.id + " " + e.getClass().getSimpleName() + (e instanceof class_1309 l ? " health " + l.health : "")
				+ " at " + e.pos + (e.item() != null ? ", item " + e.item() : ""));
		}
		List<WorldRenderEvents.Vertex> vertices = client.lastFrame.vertices;
		System.out.println("Floating item " + client.field_1773.floatingItem + "; last frame " + vertices.size() + " vertices "
			+ vertices.stream().map(v -> Arrays.toString(v.rgba())).distinct().toList());
		System.out.println("Blocks " + world.blocks + "\nSounds " + world.sounds + "\nParticles " + world.particles + "\nExplosions " + world.explosions);
		world.sounds.clear();
		world.particles.clear();
		world.explosions.clear();
	}
}
