// Stand-in for the game's thrown item: flies from its owner's eyes, falls, and hits the first living entity or solid cell on its path.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	private class_1297 owner;
	private class_1799 stack;

	protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

	protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
		this(type, world);
		this.owner = owner;
		// Starts exactly at the owner's eyes; the game starts thrown items 0.1 below eye height.
		pos = owner.method_33571();
	}

	protected abstract class_1792 method_16942();

	public void method_16940(class_1799 stack) { this.stack = stack; }

	@Override
	public class_1799 item() { return stack != null ? stack : new class_1799(method_16942()); }

	public class_1297 method_24921() { return owner; }

	/**
	 * Roll, divergence and the shooter's own motion are ignored here; the game adds random spread
	 * and the shooter's velocity.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { velocity = class_1657.look(pitch, yaw).method_1021(speed); }

	protected void method_7454(class_3966 hit) {}

	protected void method_7488(class_239 hit) {
		if (hit instanceof class_3966 entityHit) method_7454(entityHit);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		velocity = velocity.method_1021(0.99).method_1031(0, -0.03, 0);
		class_243 to = pos.method_1019(velocity);
		class_239 hit = null;
		double nearest = Double.MAX_VALUE;
		for (class_1297 entity : world.method_8333(this, new class_238(pos, to).method_1014(1), e -> e instanceof class_1309 && e.method_5805() && e != owner)) {
			class_243 point = entity.method_5829().method_992(pos, to).orElse(null);
			double distance = point == null ? Double.MAX_VALUE : point.method_1020(pos).method_1027();
			if (distance < nearest) {
				nearest = distance;
				hit = new class_3966(entity, point);
			}
		}
		int steps = (int) Math.ceil(Math.sqrt(velocity.method_1027()) * 10);
		for (int i = 1; i <= steps; i++) {
			class_2338 cell = class_2338.of(pos.method_1019(velocity.method_1021((double) i / steps)));
			class_2680 state = world.method_8320(cell);
			if (state.method_26215() || state instanceof class_2404) continue;
			class_243 point = new class_238(cell.x(), cell.y(), cell.z(), cell.x() + 1, cell.y() + 1, cell.z() + 1).method_992(pos, to).orElse(to);
			if (point.method_1020(pos).method_1027() < nearest) hit = new class_239(point);
			break;
		}
		pos = hit == null ? to : hit.pos;
		if (hit != null) method_7488(hit);
	}
}
