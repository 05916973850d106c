// Stand-in for the game's living entity: health, status effects, hands, item use and damage with the totem check.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20;
	public final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
	public class_1799[] hands = {class_1799.empty(), class_1799.empty()};
	public class_1268 activeHand, swungHand;
	public int useTimeLeft;

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

	public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

	public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

	public class_1799 method_6047() { return hands[0]; }

	public class_1799 method_6079() { return hands[1]; }

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.type(), effect);
		return true;
	}

	public boolean method_6012() {
		boolean had = !effects.isEmpty();
		effects.clear();
		return had;
	}

	public void method_6033(float health) { this.health = health; }

	public void method_23667(class_1268 hand, boolean packet) { swungHand = hand; }

	@Override
	public boolean method_5805() { return super.method_5805() && health > 0; }

	public void method_6019(class_1268 hand) {
		activeHand = hand;
		useTimeLeft = method_5998(hand).item.method_7881(method_5998(hand));
	}

	public void method_6075() {
		if (activeHand == null) return;
		class_1799 stack = method_5998(activeHand);
		activeHand = null;
		stack.item.method_7840(stack, world, this, useTimeLeft);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (activeHand == null) return;
		class_1799 stack = method_5998(activeHand);
		stack.item.method_7852(world, this, stack, useTimeLeft);
		if (--useTimeLeft == 0) {
			class_1268 hand = activeHand;
			activeHand = null;
			method_6122(hand, stack.item.method_7861(stack, world, this));
		}
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_5655() && !source.method_48789(class_8103.field_42242)) return false;
		// Health drops by the full amount here; the game first applies armor, resistance and the
		// hurt cooldown.
		health = Math.max(0, health - amount);
		if (health == 0) method_6095(source);
		return true;
	}

	/**
	 * Always false here; the game's version uses a totem of undying held in either hand to keep
	 * the entity alive.
	 */
	private boolean method_6095(class_1282 source) { return false; }
}
