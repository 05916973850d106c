/*
 * Drives the chocolate drink through the host's text commands: drinking grants five 1200-tick
 * effects and turns each drink consumed into one empty, the squeeze key spends one drink per shot
 * from whichever hand holds one, and the shot either hurts a mob or expires in the air.
 */
package de.zalbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class DrinkAndSqueezeTest extends HostTest {
	/**
	 * Adds up the EMPTY stacks in all inventory slots, so empties are counted wherever they
	 * landed.
	 */
	int empties() { return Arrays.stream(player.inventory.slots).filter(s -> s.method_31574(ZalbenexMod.EMPTY)).mapToInt(s -> s.count).sum(); }

	@Test
	void drinkGivesFiveEffectsAndOneEmptyPerDrink() {
		run("give schokodrink 3", "use 32");
		assertEquals(List.of(new class_1293(class_1294.field_5917, 1200, 0), new class_1293(class_1294.field_5904, 1200, 0),
			new class_1293(class_1294.field_5926, 1200, 0), new class_1293(class_1294.field_5925, 1200, 0),
			new class_1293(class_1294.field_5907, 1200, 0)), List.copyOf(player.effects.values()));
		assertEquals(List.of("consume_item zalbenex:schokodrink"), player.criteria);
		assertEquals(1, player.stats.get("used zalbenex:schokodrink"));
		// Three given and one drunk: two stay in hand and one empty is added.
		assertEquals(2, player.method_6047().count);
		assertEquals(1, empties());

		run("give schokodrink 1", "use 32");
		// Once the last drink is gone, the held stack itself becomes the empty.
		assertTrue(player.method_6047().method_31574(ZalbenexMod.EMPTY));
		assertEquals(1, empties());

		run("creative on", "give schokodrink 1", "use 32");
		// Drinking in creative mode keeps the drink and adds no empty.
		assertTrue(player.method_6047().method_31574(ZalbenexMod.DRINK));
		assertEquals(1, empties());

		run("creative off", "give schokodrink 2");
		// A full inventory leaves the empty no room, so it is expected as a dropped item entity.
		Arrays.fill(player.inventory.slots, new class_1799(ZalbenexMod.CHOCOLATE, 64));
		run("use 32");
		assertTrue(world.entities.stream().anyMatch(e -> e.item() != null && e.item().method_31574(ZalbenexMod.EMPTY)));
	}

	@Test
	void squeezeKeyShootsOneDrinkPerPressFromEitherHand() {
		run("give schokodrink 3", "press K");
		ChocolateProjectile shot = find(ChocolateProjectile.class);
		assertTrue(shot.velocity.field_1350 > 1);
		assertEquals(List.of(2, 1), List.of(player.method_6047().count, empties()));
		run("press K");
		assertEquals(List.of(2, 1), List.of(player.method_6047().count, empties()));

		run("tick 10", "give diamond_zalbenex", "give schokodrink 2 off", "press K");
		// The main hand holds no drink, so the off hand's drinks are spent and 2 becomes 1.
		assertEquals(List.of(1, 2), List.of(player.method_6079().count, empties()));

		run("tick 10", "give emerald_zalbenex off", "press K");
		// With no drink in either hand there is no new empty and no cooldown entry is left.
		assertEquals(2, empties());
		assertTrue(player.cooldowns.ticks.isEmpty());
	}

	@Test
	void chocolateHitsAMobForFourteenOrExpiresInTheAir() {
		run("mob 6", "give schokodrink 3", "press K", "tick 5");
		assertEquals(6, find(class_1309.class).health);
		assertNull(find(ChocolateProjectile.class));
		assertTrue(world.particles.get(0).startsWith("24 field_11218 of zalbenex:chocolate_projectile"));

		player.pos = new class_243(0.5, 200, 0.5);
		// At height 200 nothing is hit, so the shot survives 100 ticks and is gone on the 101st.
		run("tick 10", "press K", "tick 100");
		assertNotNull(find(ChocolateProjectile.class));
		run("tick");
		assertNull(find(ChocolateProjectile.class));
	}
}
