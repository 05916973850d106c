/*
 * Checks what loading the mod registers and how its tooltips read: eight items and the projectile
 * entity type under their ids, a drinks item group, one key binding and three network channels,
 * and then, for each of six items, that every tooltip line is translated and has the listed
 * colour.
 */
package de.zalbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
	@Test
	void modRegistersItemsEntityGroupKeyAndChannels() {
		String[] paths = {"schokodrink", "empty_zalbenex", "golden_zalbenex", "emerald_zalbenex", "ruby_zalbenex", "diamond_zalbenex",
			"sapphire_zalbenex", "chocolate_projectile"};
		List<class_1792> items = List.of(ZalbenexMod.DRINK, ZalbenexMod.EMPTY, ZalbenexMod.GOLDEN, ZalbenexMod.EMERALD, ZalbenexMod.RUBY,
			ZalbenexMod.DIAMOND, ZalbenexMod.SAPPHIRE, ZalbenexMod.CHOCOLATE);
		// The id chocolate_projectile names both an item and the entity type, each in its own
		// registry.
		for (int i = 0; i < paths.length; i++) assertSame(items.get(i), class_7923.field_41178.get(ZalbenexMod.id(paths[i])));
		assertSame(ZalbenexMod.PROJECTILE, class_7923.field_41177.get(ZalbenexMod.id("chocolate_projectile")));

		FabricItemGroup group = class_7923.field_44687.get(ZalbenexMod.id("drinks"));
		assertEquals("Zalbenex", group.title.getString());
		assertSame(ZalbenexMod.DRINK, group.icon.get().item);
		// subList(0, 7) drops CHOCOLATE, so the group lists the other seven items in this order,
		// without the projectile item.
		assertEquals(items.subList(0, 7), group.stacks().stream().map(stack -> stack.item).toList());

		class_304 squeeze = KeyBindingHelper.bindings.get(0);
		// 75 is the GLFW code for the K key that the other tests press.
		assertEquals(List.of(75, "category.zalbenex"), List.of(squeeze.code, squeeze.category));
		// The stubs' canSend only checks for a receiver on the other side, so these confirm that
		// the server handles squeeze and the client handles activation and ruby beam.
		assertTrue(ClientPlayNetworking.canSend(ZalbenexMod.SQUEEZE));
		assertTrue(ServerPlayNetworking.canSend(player, ZalbenexMod.ACTIVATION));
		assertTrue(ServerPlayNetworking.canSend(player, ZalbenexMod.RUBY_BEAM));
	}

	@Test
	void everyTooltipLineIsTranslatedInItsColour() {
		Map<class_1792, List<class_124>> colours = Map.of(
			ZalbenexMod.DRINK, List.of(class_124.field_1075, class_124.field_1080),
			ZalbenexMod.GOLDEN, List.of(class_124.field_1065, class_124.field_1080),
			ZalbenexMod.EMERALD, List.of(class_124.field_1060, class_124.field_1080, class_124.field_1063),
			ZalbenexMod.RUBY, List.of(class_124.field_1061, class_124.field_1080),
			ZalbenexMod.DIAMOND, List.of(class_124.field_1075, class_124.field_1080),
			ZalbenexMod.SAPPHIRE, List.of(class_124.field_1078, class_124.field_1080));
		colours.forEach((item, expected) -> {
			List<class_2561> lines = new ArrayList<>();
			item.method_7851(new class_1799(item), client.field_1687, lines, class_1836.PLAIN);
			assertEquals(expected, lines.stream().map(line -> line.formatting).toList());
			// A line whose text equals its translation key would mean that the key is missing from
			// the language file the loader merges.
			lines.forEach(line -> assertNotEquals(line.key, line.getString()));
			assertFalse(item.name().startsWith("item."));
		});
	}
}
