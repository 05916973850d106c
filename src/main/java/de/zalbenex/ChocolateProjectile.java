/*
 * Defines a thrown entity whose item is ZalbenexMod.CHOCOLATE. ZalbenexMod.squeeze spawns it through
 * the two-argument constructor, and the one-argument constructor is the factory given to the
 * entity type builder. An entity hit deals 14 damage, on the server only. Any hit spawns item
 * particles, plays a sound and removes the entity, and method_5773 also removes it once it has
 * been alive for more than 100 ticks.
 */
package de.zalbenex;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

public final class ChocolateProjectile extends class_3857 {
	public ChocolateProjectile(class_1299<? extends ChocolateProjectile> type, class_1937 world) {
		super(type, world);
	}

	public ChocolateProjectile(class_1937 world, class_1309 owner) {
		super(ZalbenexMod.PROJECTILE, owner, world);
	}

	@Override
	protected class_1792 method_16942() {
		return ZalbenexMod.CHOCOLATE;
	}

	@Override
	protected void method_7454(class_3966 hit) {
		super.method_7454(hit);
		if (!this.method_37908().field_9236) {
			// Skipped while field_9236 is set, so the damage is applied once, by one side, and not
			// again on the other.
			hit.method_17782().method_5643(this.method_48923().method_48811(this, this.method_24921()), 14.0F);
		}
	}

	@Override
	protected void method_7488(class_239 hit) {
		super.method_7488(hit);
		// The pattern both limits this block to a class_3218 world and binds it for method_14199,
		// so on any other world no particles or sound are made and method_31472 is not called
		// here.
		if (this.method_37908() instanceof class_3218 world) {
			world.method_14199(new class_2392(class_2398.field_11218, new class_1799(ZalbenexMod.CHOCOLATE)),
				this.method_23317(), this.method_23318(), this.method_23321(), 24, 0.18D, 0.18D, 0.18D, 0.1D);
			this.method_5783(class_3417.field_15194, 0.8F, 0.8F);
			this.method_31472();
		}
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Remove projectiles that have been flying for more than 100 ticks
		if (!this.method_37908().field_9236 && this.field_6012 > 100) {
			// The age check is also skipped while field_9236 is set, so only that side removes the
			// entity.
			this.method_31472();
		}
	}
}
