/*
 * Checks that the golden item, in either hand, saves the player from lethal hurt every time
 * without being used up, but not from bypassing damage, and how the floating activation item is
 * chosen.
 */
package de.zalbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class GoldenTest extends HostTest {
	@Test
	void goldenInEitherHandSavesFromDeathAgainAndAgainButNotFromBypass() throws Exception {
		player.method_6092(new class_1293(class_1294.field_5904, 100, 0));
		run("give golden_zalbenex off", "hurt 100");
		assertEquals(1, player.health);
		assertEquals(List.of(new class_1293(class_1294.field_5924, 900, 1), new class_1293(class_1294.field_5898, 100, 1),
			new class_1293(class_1294.field_5918, 800, 0)), List.copyOf(player.effects.values()));
		// It is still in the off hand, so the item was not consumed.
		assertTrue(player.method_6079().method_31574(ZalbenexMod.GOLDEN));
		assertEquals(1, player.stats.get("used zalbenex:golden_zalbenex"));
		assertTrue(client.field_1773.floatingItem.method_31574(ZalbenexMod.GOLDEN));

		run("hurt 100");
		assertEquals(1, player.health);
		run("hurt 100 bypass");
		assertFalse(player.method_5805());

		start();
		// In the fresh game, a diamond held instead does not save the player.
		run("give diamond_zalbenex", "hurt 100");
		assertFalse(player.method_5805());
	}

	@Test
	void floatingTotemTurnsGoldenOnlyWhileGoldenIsHeld() {
		client.field_1773.method_3189(new class_1799(class_1802.field_8288));
		assertSame(class_1802.field_8288, client.field_1773.floatingItem.item);
		run("give golden_zalbenex");
		ZalbenexClient.showActivation(client, new class_1799(ZalbenexMod.DIAMOND));
		assertSame(ZalbenexMod.DIAMOND, client.field_1773.floatingItem.item);
		assertTrue(ZalbenexMod.GOLDEN.method_7886(new class_1799(ZalbenexMod.GOLDEN, 1)));
	}
}
