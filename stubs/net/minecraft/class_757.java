// Stand-in for the game's renderer: it keeps the stack that it shows as the floating item.
package net.minecraft;

public class class_757 {
	public class_1799 floatingItem;

	public void method_3189(class_1799 stack) { floatingItem = stack; }
}
