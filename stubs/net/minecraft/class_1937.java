// Stand-in for the game's world: time, entities, blocks over a stone floor, border, sounds, explosions and damage sources.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public long time;
	public final List<class_1297> entities = new ArrayList<>();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<String> sounds = new ArrayList<>(), explosions = new ArrayList<>();
	public final Border border = new Border();

	public class_1937(boolean client) { field_9236 = client; }

	public long method_8510() { return time; }

	public boolean method_8649(class_1297 entity) { return !entity.removed && !entities.contains(entity) && entities.add(entity); }

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && !e.removed && e.method_5829().intersects(box) && predicate.test(e)).toList();
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound + " at " + new class_243(x, y, z));
	}

	public void method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 kind) {
		class_243 center = new class_243(x, y, z);
		double reach = power * 2;
		explosions.add("power " + power + " at " + center);
		// Only living entities are hurt and no blocks break; unlike the game, cover between the
		// center and an entity never lowers the damage, and there is no knockback.
		for (class_1297 entity : method_8333(null, new class_238(center, center).method_1014(reach), e -> e instanceof class_1309)) {
			double impact = 1 - Math.sqrt(entity.method_5707(center)) / reach;
			if (impact > 0) entity.method_5643(class_1282.EXPLOSION, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
	}

	public void method_8421(class_1297 entity, byte status) {
		if (status == 35 && entity instanceof class_3222) class_310.method_1551().field_1773.method_3189(new class_1799(class_1802.field_8288));
	}

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, pos.y() < 64 ? class_2680.STONE : class_2680.AIR); }

	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		boolean wasBlock = !method_8320(pos).method_26215();
		// The drop flag and breaker are ignored; the game drops the block's items when the flag is
		// set.
		blocks.put(pos, class_2680.AIR);
		return wasBlock;
	}

	public boolean method_24794(class_2338 pos) { return pos.y() >= -64 && pos.y() < 320; }

	public boolean method_22340(class_2338 pos) { return true; }

	public Border method_8621() { return border; }

	public boolean method_8505(class_1657 player, class_2338 pos) { return true; }

	public Sources method_48963() { return new Sources(); }

	public static final class Border {
		public double halfSize = 29999984;

		public boolean method_11952(class_2338 pos) { return pos.x() >= -halfSize && pos.x() + 1 <= halfSize && pos.z() >= -halfSize && pos.z() + 1 <= halfSize; }
	}

	public enum class_7867 { field_40891 }

	public static final class Sources {
		public class_1282 method_48811(class_1297 projectile, class_1297 owner) { return new class_1282("thrown", null); }

		public class_1282 method_48802(class_1657 player) { return new class_1282("player", null); }
	}
}
