// Stand-in for the game's fluid block kind.
package net.minecraft;

public class class_2404 extends class_2680 {
	public class_2404(String name) { super(name, 100); }
}
