// Stand-in for the game's entity: id, world, position, velocity, age, removal, invulnerability and a box from its size.
package net.minecraft;

public class class_1297 {
	private static int nextId;
	public final int id = ++nextId;
	public final float width, height;
	protected final class_1937 world;
	public class_243 pos = class_243.field_1353, velocity = class_243.field_1353;
	public int field_6012;
	public boolean removed, invulnerable;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.world = world;
		// A null type gives a 0.6 by 1.8 box here; the game's entity constructor reads its size
		// from the type it is given.
		width = type == null ? 0.6F : type.dimensions.width();
		height = type == null ? 1.8F : type.dimensions.height();
	}

	public class_1937 method_37908() { return world; }

	public int method_5628() { return id; }

	public double method_23317() { return pos.field_1352; }

	public double method_23318() { return pos.field_1351; }

	public double method_23321() { return pos.field_1350; }

	public double method_23323(double heightScale) { return pos.field_1351 + height * heightScale; }

	public double eyeHeight() { return height * 0.85; }

	public class_243 method_33571() { return pos.method_1031(0, eyeHeight(), 0); }

	public class_238 method_5829() { return new class_238(pos.method_1031(-width / 2, 0, -width / 2), pos.method_1031(width / 2, height, width / 2)); }

	public double method_5707(class_243 point) { return pos.method_1020(point).method_1027(); }

	public void method_5773() { field_6012++; }

	public void method_31472() { removed = true; }

	public boolean method_5805() { return !removed; }

	public boolean method_7325() { return false; }

	public boolean method_5655() { return invulnerable; }

	public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

	public boolean method_5643(class_1282 source, float amount) { return false; }

	public void method_5783(class_3417 sound, float volume, float pitch) { world.method_43128(null, pos.field_1352, pos.field_1351, pos.field_1350, sound, null, volume, pitch); }

	public class_1937.Sources method_48923() { return world.method_48963(); }

	public class_1799 item() { return null; }
}
