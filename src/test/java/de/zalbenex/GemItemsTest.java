/*
 * Exercises three gem items: the diamond grants two effects at amplifier 99 with a 1200-tick
 * cooldown and is skipped for spectators, the emerald sets off five explosions that spare its
 * user, and the sapphire throws a pearl that carries the player to its landing point; repeats
 * inside a cooldown do nothing.
 */
package de.zalbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1684;

import org.junit.jupiter.api.Test;

class GemItemsTest extends HostTest {
	@Test
	void diamondGivesTwoEffectsOncePerCooldownAndNotToSpectators() {
		run("give diamond_zalbenex", "use");
		assertEquals(List.of(new class_1293(class_1294.field_5907, 1200, 99), new class_1293(class_1294.field_5910, 1200, 99)),
			List.copyOf(player.effects.values()));
		assertEquals(1199, player.cooldowns.ticks.get(ZalbenexMod.DIAMOND));
		assertTrue(client.field_1773.floatingItem.method_31574(ZalbenexMod.DIAMOND));

		player.effects.clear();
		run("use");
		assertTrue(player.effects.isEmpty());
		// Even after the cooldown has run out, a spectator's use grants nothing.
		run("tick 1200");
		player.spectator = true;
		run("use");
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void emeraldBlastsAroundItsUnharmedUserOncePerCooldown() {
		run("mob 3", "give emerald_zalbenex", "use");
		assertEquals(5, world.explosions.size());
		assertEquals(20, player.health);
		assertTrue(find(class_1309.class).health < 20);
		// The user is unhurt, yet invulnerability is not left switched on after the blast.
		assertFalse(player.invulnerable);
		assertEquals(class_1268.field_5808, player.swungHand);

		world.explosions.clear();
		run("use");
		assertTrue(world.explosions.isEmpty());
		player.invulnerable = true;
		run("tick 600", "use");
		assertEquals(5, world.explosions.size());
		// A user who was already invulnerable stays so, so the flag is restored rather than forced
		// off.
		assertTrue(player.invulnerable);
	}

	@Test
	void sapphirePearlCarriesThePlayerWhereItLands() {
		run("give sapphire_zalbenex", "look 30 0", "use");
		class_1684 pearl = find(class_1684.class);
		assertTrue(pearl.item().method_31574(ZalbenexMod.SAPPHIRE));
		// Thrown forward along z and downward, with no x component.
		assertTrue(pearl.velocity.field_1350 > 0 && pearl.velocity.field_1351 < 0 && pearl.velocity.field_1352 == 0);
		assertTrue(player.cooldowns.method_7904(ZalbenexMod.SAPPHIRE));
		assertEquals(1, player.stats.get("used zalbenex:sapphire_zalbenex"));

		run("tick 40");
		assertTrue(pearl.removed);
		// The player takes the pearl's very position object, at y 64.
		assertSame(pearl.pos, player.pos);
		assertEquals(64, player.pos.field_1351, 1e-9);
	}

	@Test
	void emeraldActivationShowsOnTheClient() {
		ZalbenexClient.showEmeraldActivation(client);
		assertTrue(client.field_1773.floatingItem.method_31574(ZalbenexMod.EMERALD));
	}
}
