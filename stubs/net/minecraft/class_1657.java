// Stand-in for the game's player: look angles, spectator flag, abilities, cooldowns, inventory, drops and stats.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class class_1657 extends class_1309 {
	public float pitch, yaw;
	public boolean spectator;
	public final Abilities abilities = new Abilities();
	public final Cooldowns cooldowns = new Cooldowns();
	public final Inventory inventory = new Inventory();
	public final Map<String, Integer> stats = new TreeMap<>();

	public class_1657(class_1937 world) { super(null, world); }

	public static class_243 look(float pitch, float yaw) {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	@Override
	public double eyeHeight() { return 1.62; }

	public float method_36455() { return pitch; }

	public float method_36454() { return yaw; }

	public class_243 method_5720() { return look(pitch, yaw); }

	@Override
	public boolean method_7325() { return spectator; }

	public Abilities method_31549() { return abilities; }

	public boolean method_7294() { return abilities.allowModifyWorld; }

	public Cooldowns method_7357() { return cooldowns; }

	public Inventory method_31548() { return inventory; }

	public void method_7259(String stat) { stats.merge(stat, 1, Integer::sum); }

	public void method_7328(class_1799 stack, boolean retainOwnership) {
		// The drop appears at the eyes, unmoving and with no thrower, and nothing is returned; the
		// game throws it forward from just below the eyes and returns the item entity.
		Dropped dropped = new Dropped(world, stack);
		dropped.pos = method_33571();
		world.method_8649(dropped);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		cooldowns.ticks.replaceAll((item, ticks) -> ticks - 1);
		cooldowns.ticks.values().removeIf(ticks -> ticks <= 0);
	}

	public static final class Abilities {
		public boolean field_7477, allowModifyWorld = true;
	}

	public static final class Cooldowns {
		public final Map<class_1792, Integer> ticks = new LinkedHashMap<>();

		public boolean method_7904(class_1792 item) { return ticks.containsKey(item); }

		public void method_7906(class_1792 item, int duration) { ticks.put(item, duration); }
	}

	public static final class Inventory {
		public final class_1799[] slots = new class_1799[36];

		Inventory() { java.util.Arrays.setAll(slots, i -> class_1799.empty()); }

		public boolean method_7394(class_1799 stack) {
			for (class_1799 slot : slots) {
				// Stacks merge by item alone here; the game also requires their data to match.
				if (!slot.method_31574(stack.item)) continue;
				int moved = Math.min(stack.count, stack.item.maxCount - slot.count);
				slot.count += moved;
				stack.count -= moved;
			}
			for (int i = 0; i < slots.length && !stack.method_7960(); i++) {
				if (!slots[i].method_7960()) continue;
				slots[i] = stack.method_7972();
				stack.count = 0;
			}
			return stack.method_7960();
		}
	}

	public static final class Dropped extends class_1297 {
		private final class_1799 stack;

		Dropped(class_1937 world, class_1799 stack) {
			super(null, world);
			this.stack = stack;
		}

		@Override
		public class_1799 item() { return stack; }
	}
}
