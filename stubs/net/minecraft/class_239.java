// Stand-in for the game's hit result: where a flight hit; a plain one is a hit on a cell.
package net.minecraft;

public class class_239 {
	public final class_243 pos;

	public class_239(class_243 pos) { this.pos = pos; }
}
