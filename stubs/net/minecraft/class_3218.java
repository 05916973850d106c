// Stand-in for the game's server world: its players, kept particles, and the tick of its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<String> particles = new ArrayList<>();

	public class_3218() { super(false); }

	public int method_14199(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(count + " " + particle + " at " + new class_243(x, y, z));
		return count;
	}

	public List<class_3222> method_18456() { return entities.stream().filter(e -> e instanceof class_3222).map(e -> (class_3222) e).toList(); }

	public void tickEntities() {
		for (class_1297 entity : new ArrayList<>(entities)) if (!entity.removed) entity.method_5773();
		entities.removeIf(entity -> entity.removed);
	}
}
