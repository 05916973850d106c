// Stand-in for the game's item: its settings and what a plain item does.
package net.minecraft;

import java.util.List;

public class class_1792 {
	public final int maxCount;
	public final class_1814 rarity;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		rarity = settings.rarity;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) { return class_1271.pass(player.method_5998(hand)); }

	public int method_7881(class_1799 stack) { return 0; }

	/**
	 * Null here; the game's default use action is NONE.
	 */
	public class_1839 method_7853(class_1799 stack) { return null; }

	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}

	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; }

	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}

	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {}

	/**
	 * Always false here; the game shows a glint on enchanted stacks.
	 */
	public boolean method_7886(class_1799 stack) { return false; }

	public String name() {
		class_2960 id = class_7923.field_41178.id(this);
		return class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString();
	}

	@Override
	public String toString() { return String.valueOf(class_7923.field_41178.id(this)); }

	public static class class_1793 {
		private int maxCount = 64;
		private class_1814 rarity;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
