// Stand-in for the game's status effect instance: type, duration in ticks and amplifier.
package net.minecraft;

public record class_1293(class_1291 type, int duration, int amplifier) {
	@Override
	public String toString() { return type + " " + duration + "/" + amplifier; }
}
