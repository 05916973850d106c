// Stand-in for the game's item stack: an item and a count.
package net.minecraft;

public final class class_1799 {
	public final class_1792 item;
	public int count;

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * Each call makes a new empty stack; the game uses one shared EMPTY stack.
	 */
	public static class_1799 empty() { return new class_1799(null, 0); }

	public boolean method_7960() { return item == null || count <= 0; }

	public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }

	public void method_7934(int amount) { count -= amount; }

	public class_1799 method_7972() { return new class_1799(item, count); }

	@Override
	public String toString() { return method_7960() ? "empty" : item + " x" + count; }
}
