// Stand-in for the game's damage source: a name and the one tag it may carry.
package net.minecraft;

public record class_1282(String name, class_8103 tag) {
	public static final class_1282 GENERIC = new class_1282("generic", null), BYPASS = new class_1282("out of world", class_8103.field_42242),
		EXPLOSION = new class_1282("explosion", null);

	public boolean method_48789(class_8103 tag) { return tag == this.tag; }
}
