// Stand-in for the game's render layers; the host draws every layer into one consumer.
package net.minecraft;

public final class class_1921 {
	private static final class_1921 LAYER = new class_1921();

	public static class_1921 method_23593() { return LAYER; }
}
