/*
 * On use, spawns a class_1684 carrying a new stack of this item, aimed from the player's angles.
 * It then puts the item on a 20-tick cooldown, increments a stat, plays a sound and calls
 * ZalbenexActivation.play. All of that runs only where world.field_9236 is false. The cooldown
 * check at the top refuses reuse until the cooldown expires.
 */
package de.zalbenex;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1684;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public final class SapphireZalbenexItem extends class_1792 {
    public SapphireZalbenexItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Use is refused while the cooldown is active, as well as for players failing the
        // method_5805 or method_7325 checks.
        if (!player.method_5805() || player.method_7325() || player.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }
        if (!world.field_9236) {
            class_1684 pearl = new class_1684(world, player);
            // The projectile gets a new stack of this item, not the held stack, and the held stack
            // is never decremented here.
            pearl.method_16940(new class_1799(this));
            // Aimed with method_36455 and method_36454 of the player plus the fixed arguments 0.0,
            // 1.5 and 1.0.
            pearl.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 1.5f, 1.0f);
            // If spawning fails, no cooldown, stat, sound or activation is applied and the use
            // fails.
            if (!world.method_8649(pearl)) return class_1271.method_22431(stack);
            player.method_7357().method_7906(this, 20);
            player.method_7259(class_3468.field_15372.method_14956(this));
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_14757, class_3419.field_15248, 0.5f, 0.8f);
            ZalbenexActivation.play(player, this);
        }
        // method_29237 receives world.field_9236, so the two sides return results that differ only
        // in that flag.
        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.zalbenex.sapphire").method_27692(class_124.field_1078));
        tooltip.add(class_2561.method_43471("tooltip.zalbenex.sapphire_damage").method_27692(class_124.field_1080));
    }
}
