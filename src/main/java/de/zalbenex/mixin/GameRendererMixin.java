/*
 * Swaps the item stack passed into showFloatingItem before that method runs. A GOLDEN stack
 * replaces one particular fixed item only when the local client player holds GOLDEN in either
 * hand; every other case keeps the original stack.
 */
package de.zalbenex.mixin;

import de.zalbenex.ZalbenexMod;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

	// Shows the golden item in the totem pop animation when the player holds it
	@ModifyVariable(method = "method_3189", at = @At("HEAD"), argsOnly = true)
	private class_1799 zalbenex$goldenAnimation(class_1799 original) {
		class_746 player = class_310.method_1551().field_1724;
		// The item test runs first, so a null player is only checked once the item matches, and it
		// is rejected before any hand is read.
		if (!original.method_31574(class_1802.field_8288) || player == null) {
			return original;
		}
		if (player.method_6047().method_31574(ZalbenexMod.GOLDEN) || player.method_6079().method_31574(ZalbenexMod.GOLDEN)) {
			// A new single GOLDEN stack is built each time rather than reusing the held stack.
			return new class_1799(ZalbenexMod.GOLDEN);
		}
		return original;
	}
}
