// Stand-in for the game's block state; each host block has one state, so the state is its block too.
package net.minecraft;

public class class_2680 {
	public static final class_2680 AIR = new class_2680("air", 0), STONE = new class_2680("stone", 1.5F),
		BEDROCK = new class_2680("bedrock", -1), WATER = new class_2404("water");
	public final String name;
	private final float hardness;

	protected class_2680(String name, float hardness) {
		this.name = name;
		this.hardness = hardness;
	}

	public boolean method_26215() { return this == AIR; }

	public class_2680 method_26204() { return this; }

	public float method_26214(class_1937 world, class_2338 pos) { return hardness; }

	@Override
	public String toString() { return name; }
}
