/*
 * Saves a living entity from death like a totem when it holds ZalbenexMod.GOLDEN in any hand,
 * without removing that stack. It runs at the start of tryUseTotem. A hit returns true through the
 * cancelled callback, so the original method body never runs.
 */
package de.zalbenex.mixin;

import de.zalbenex.ZalbenexMod;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

	// Acts like a totem of undying without being consumed
	@Inject(method = "method_6095", at = @At("HEAD"), cancellable = true)
	private void zalbenex$reusableTotem(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
		class_1309 self = (class_1309) (Object) this;
		// Damage whose source has this tag skips GOLDEN entirely and goes on to the original
		// method.
		if (source.method_48789(class_8103.field_42242)) {
			return;
		}
		// Hands are tried in enum order, and only the first one holding GOLDEN is used.
		for (class_1268 hand : class_1268.values()) {
			class_1799 stack = self.method_5998(hand);
			if (!stack.method_31574(ZalbenexMod.GOLDEN)) {
				continue;
			}
			self.method_6033(1.0F);
			self.method_6012();
			self.method_6092(new class_1293(class_1294.field_5924, 900, 1));
			self.method_6092(new class_1293(class_1294.field_5898, 100, 1));
			self.method_6092(new class_1293(class_1294.field_5918, 800, 0));
			if (self instanceof class_3222 serverPlayer) {
				serverPlayer.method_7259(class_3468.field_15372.method_14956(ZalbenexMod.GOLDEN));
			}
			// Status 35 plays the totem pop effect on clients
			self.method_37908().method_8421(self, (byte) 35);
			// Setting a return value cancels the original method, so no normal totem check follows
			// this save.
			cir.setReturnValue(true);
			return;
		}
	}
}
