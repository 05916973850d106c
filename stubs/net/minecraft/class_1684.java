// Stand-in for the game's ender pearl: on any hit it moves its owner there and is removed.
package net.minecraft;

public class class_1684 extends class_3857 {
	public class_1684(class_1937 world, class_1309 owner) { super(null, owner, world); }

	@Override
	protected class_1792 method_16942() { return null; }

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		method_24921().pos = hit.pos;
		method_31472();
	}
}
