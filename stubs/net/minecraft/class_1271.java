// Stand-in for the game's typed action result: the result kind and its value.
package net.minecraft;

public record class_1271<T>(String kind, T value) {
	public static <T> class_1271<T> method_22431(T value) { return new class_1271<>("fail", value); }

	public static <T> class_1271<T> method_22428(T value) { return new class_1271<>("consume", value); }

	public static <T> class_1271<T> method_29237(T value, boolean swing) { return new class_1271<>(swing ? "success" : "consume", value); }

	public static <T> class_1271<T> pass(T value) { return new class_1271<>("pass", value); }
}
