/*
 * Makes an item that, when used by a living, non-method_7325 player who has no cooldown on it,
 * gives two class_1293 effects (1200, amplifier 99). It then puts itself on a 1200 cooldown and
 * plays the shared feedback from ZalbenexActivation.play. The item is registered in ZalbenexMod.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class DiamondZalbenexItem extends class_1792 {
	public DiamondZalbenexItem(class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		// Rejects dead players, method_7325 players and a running cooldown without changing
		// anything. Because the cooldown set below is checked here, a second use within 1200
		// fails.
		if (!player.method_5805() || player.method_7325() || player.method_7357().method_7904(this)) {
			return class_1271.method_22431(stack);
		}
		// Effects, cooldown and feedback run only when field_9236 is false. Both sides still
		// return the same method_29237 result, with that flag passed along.
		if (!world.field_9236) {
			player.method_6092(new class_1293(class_1294.field_5907, 1200, 99));
			player.method_6092(new class_1293(class_1294.field_5910, 1200, 99));
			// Set after the effects are applied, on the same item this method checks through
			// method_7904.
			player.method_7357().method_7906(this, 1200);
			ZalbenexActivation.play(player, this);
		}
		return class_1271.method_29237(stack, world.field_9236);
	}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.diamond").method_27692(class_124.field_1075));
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.diamond_cooldown").method_27692(class_124.field_1080));
	}
}
