// Stand-in for the game's block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public static class_2338 of(class_243 p) { return new class_2338(class_3532.method_15357(p.field_1352), class_3532.method_15357(p.field_1351), class_3532.method_15357(p.field_1350)); }

	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
