// Stand-in for the game's renderer of flying items; the host only makes it.
package net.minecraft;

public class class_953<T extends class_1297> {
	public class_953(Object context) {}
}
