// Stand-in for the game's statistics: a stat type gives the key that a player counts for an item.
package net.minecraft;

public final class class_3468 {
	public static final class_3468 field_15372 = new class_3468("used");
	private final String name;

	private class_3468(String name) { this.name = name; }

	public String method_14956(class_1792 item) { return name + " " + item; }
}
