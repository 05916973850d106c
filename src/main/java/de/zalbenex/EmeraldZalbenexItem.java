/*
 * Makes an item that sets off TNT_COUNT explosions of TNT_POWER centred on its user, with the user
 * made invulnerable for the duration. It then plays the shared ZalbenexActivation feedback and
 * swings the hand. As with DiamondZalbenexItem, dead, method_7325 or cooling-down users are
 * rejected, and all effects happen only when field_9236 is false.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class EmeraldZalbenexItem extends class_1792 {
	private static final int COOLDOWN_TICKS = 600;
	/**
	 * Each blast is a separate method_8537 call at the same point, so raising this adds whole
	 * explosions rather than a larger one.
	 */
	private static final int TNT_COUNT = 5;
	private static final float TNT_POWER = 4.0F;

	public EmeraldZalbenexItem(class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		if (!user.method_5805() || user.method_7325() || user.method_7357().method_7904(this)) {
			return class_1271.method_22431(stack);
		}

		if (!world.field_9236) {
			// The cooldown is started before the blasts, so it is already in place even if an
			// explosion call throws.
			user.method_7357().method_7906(this, COOLDOWN_TICKS);
			// The user stays invulnerable while the blasts go off, then the previous state is restored
			boolean wasInvulnerable = user.method_5655();
			user.method_5684(true);
			// The finally block restores the saved flag even when an explosion throws. A user who
			// was already invulnerable stays so, and one who was not does not keep it.
			try {
				for (int i = 0; i < TNT_COUNT; i++) {
					// The centre sits 0.3 above method_23318, and the user is passed as the source
					// entity.
					world.method_8537(user, user.method_23317(), user.method_23318() + 0.3D, user.method_23321(),
						TNT_POWER, false, class_1937.class_7867.field_40891);
				}
			} finally {
				user.method_5684(wasInvulnerable);
			}
			ZalbenexActivation.play(user, this);
			user.method_23667(hand, true);
		}
		return class_1271.method_29237(stack, world.field_9236);
	}

	@Override
	public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.emerald_blast").method_27692(class_124.field_1060));
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.emerald_protection").method_27692(class_124.field_1080));
		tooltip.add(class_2561.method_43471("tooltip.zalbenex.emerald_cooldown").method_27692(class_124.field_1063));
	}
}
