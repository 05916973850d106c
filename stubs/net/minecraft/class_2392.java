// Stand-in for the game's item particle: the particle type with the stack it shows.
package net.minecraft;

public record class_2392(class_2398 type, class_1799 stack) {
	@Override
	public String toString() { return type + " of " + stack; }
}
