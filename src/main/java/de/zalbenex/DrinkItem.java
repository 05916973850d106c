/*
 * Makes a drink, stackable to 16 per ZalbenexMod, whose method_7836 starts use and whose
 * method_7861 finishes it after the 32 from method_7881. On completion the server side gives five
 * effects, records the criterion and statistic for players, and uses up one item. It hands back
 * one ZalbenexMod.EMPTY for it: either as the returned stack when the last drink is gone, or
 * through ZalbenexMod.giveEmpty otherwise. Players with method_31549().field_7477 set keep the
 * drink and get no empty.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public final class DrinkItem extends class_1792 {
	public DrinkItem(class_1793 settings) {
		super(settings);
	}

	@Override
	public int method_7881(class_1799 stack) {
		return 32;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8946;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		player.method_6019(hand);
		return class_1271.method_22428(player.method_5998(hand));
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		if (!world.field_9236) {
			// Each of the five effects gets duration 1200 and amplifier 0. Adding an entry to this
			// array is all it takes to grant another effect.
			for (class_1291 effect : new class_1291[] {
				class_1294.field_5917, class_1294.field_5904, class_1294.field_5926, class_1294.field_5925, class_1294.field_5907
			}) {
				user.method_6092(new class_1293(effect, 1200, 0));
			}
			// The criterion call needs the class_3222 type. A class_1657 that is not one still
			// gets the statistic and consumption below.
			if (user instanceof class_3222 player) {
				class_174.field_1198.method_8821(player, stack);
			}
			if (user instanceof class_1657 player) {
				player.method_7259(class_3468.field_15372.method_14956(this));
				if (!player.method_31549().field_7477) {
					stack.method_7934(1);
					// Example: a stack of 1 drops to 0, and the EMPTY returned here replaces it in
					// the hand. A stack of 5 becomes 4 and is returned as is, while giveEmpty
					// supplies the empty.
					if (stack.method_7960()) {
						return new class_1799(ZalbenexMod.EMPTY);
					}
					ZalbenexMod.giveEmpty(player);
				}
			} else {
				stack.method_7934(1);
				if (stack.method_7960()) {
					return new class_1799(ZalbenexMod.EMPTY);
				}
			}
		}
		// Returned unchanged on the field_9236 side and for players with field_7477 set.
		return stack;
	}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.drink").method_27692(class_124.field_1075));
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.squeeze").method_27692(class_124.field_1080));
	}
}
