// Stand-in for the game's advancement criteria: a trigger records itself on the server player.
package net.minecraft;

public final class class_174 {
	public static final class_174 field_1198 = new class_174("consume_item");
	private final String name;

	private class_174(String name) { this.name = name; }

	public void method_8821(class_3222 player, class_1799 stack) { player.criteria.add(name + " " + stack.item); }
}
