// Stand-in for the game's axis-aligned box: grow, contain, intersect and the point where a segment enters it.
package net.minecraft;

import java.util.Optional;

public final class class_238 {
	public final double[] min, max;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
		max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
	}

	public class_238(class_243 a, class_243 b) { this(a.field_1352, a.field_1351, a.field_1350, b.field_1352, b.field_1351, b.field_1350); }

	public class_238 method_1014(double v) { return new class_238(min[0] - v, min[1] - v, min[2] - v, max[0] + v, max[1] + v, max[2] + v); }

	public boolean method_1006(class_243 p) {
		double[] c = {p.field_1352, p.field_1351, p.field_1350};
		for (int i = 0; i < 3; i++) if (c[i] < min[i] || c[i] >= max[i]) return false;
		return true;
	}

	public boolean intersects(class_238 o) {
		// Boxes that only touch count as intersecting here; the game's intersects needs an overlap
		// of positive size on every axis.
		for (int i = 0; i < 3; i++) if (o.max[i] < min[i] || o.min[i] > max[i]) return false;
		return true;
	}

	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] a = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (a[i] < min[i] || a[i] > max[i]) return Optional.empty();
				continue;
			}
			double t1 = (min[i] - a[i]) / d[i], t2 = (max[i] - a[i]) / d[i];
			enter = Math.max(enter, Math.min(t1, t2));
			exit = Math.min(exit, Math.max(t1, t2));
		}
		return enter > exit ? Optional.empty() : Optional.of(from.method_1019(to.method_1020(from).method_1021(enter)));
	}
}
