/*
 * An item used continuously with no time limit. Use starts on the hand, and each use tick after a
 * 20-tick charge fires RubyBeam, with a damaging pulse every tenth active tick. Ending use sends
 * RubyBeam.stop. Work happens only on a class_3218 world, for a class_1657 that passes the
 * method_5805 and method_7325 checks.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class RubyZalbenexItem extends class_1792 {
    public static final int CHARGE_TICKS = 20;

    public RubyZalbenexItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Because of this maximum, elapsed use ticks can be computed as this value minus
        // remainingUseTicks.
        return Integer.MAX_VALUE;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // A refused use returns the stack through method_22431. Otherwise method_6019 starts use
        // on that hand.
        if (!player.method_5805() || player.method_7325()) return class_1271.method_22431(stack);
        player.method_6019(hand);
        if (!world.field_9236) ZalbenexActivation.play(player, this);
        return class_1271.method_22428(stack);
    }

    // Fires the beam every tick after the charge-up; every tenth tick also deals damage.
    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        if (!(world instanceof class_3218 serverWorld) || !(user instanceof class_1657 player)) return;
        if (!player.method_5805() || player.method_7325()) return;

        // Counts from the end of the charge. Example: remainingUseTicks = MAX_VALUE - 25 gives 25
        // elapsed and activeTicks 5. A negative value means the item is still charging.
        int activeTicks = method_7881(stack) - remainingUseTicks - CHARGE_TICKS;
        if (activeTicks < 0) return;
        // Pulses fall on activeTicks 0, 10, 20 and so on, while non-damaging beams fire on every
        // tick between them.
        boolean damagingPulse = activeTicks % 10 == 0;
        RubyBeam.fire(serverWorld, player, damagingPulse);
        // The sound plays once, on the first active tick.
        if (activeTicks == 0) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14703, class_3419.field_15248, 0.6f, 1.5f);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (world instanceof class_3218 serverWorld && user instanceof class_1657 player) {
            // The stop packet goes out whenever use ends, even if the charge never completed and
            // no beam was fired.
            RubyBeam.stop(serverWorld, player);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.zalbenex.ruby").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43471("tooltip.zalbenex.ruby_range").method_27692(class_124.field_1080));
    }
}
