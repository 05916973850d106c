/*
 * Serves as the common entry point. It defines the items, the projectile entity type and three
 * channel ids, registers them under the zalbenex namespace in onInitialize, and handles SQUEEZE
 * packets. squeeze turns one held DRINK into a launched ChocolateProjectile, using the same stack
 * accounting as DrinkItem. Players without method_31549().field_7477 lose one drink and get one
 * EMPTY, placed in the emptied hand or given through giveEmpty, which DrinkItem also calls.
 */
package de.zalbenex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public final class ZalbenexMod implements ModInitializer {
	/**
	 * SQUEEZE goes from the client key binding to the server, while ACTIVATION and RUBY_BEAM go
	 * from the server to the client. Their payload layouts must match the readers in
	 * ZalbenexClient.
	 */
	public static final class_2960 SQUEEZE = id("squeeze");
	public static final class_2960 ACTIVATION = id("activation");
	public static final class_2960 RUBY_BEAM = id("ruby_beam");
	/**
	 * The instances are created when the class loads but take effect only after onInitialize
	 * registers them. Other classes compare against and create stacks from these same instances.
	 */
	public static final class_1792 EMPTY = new class_1792(new class_1792.class_1793());
	/**
	 * DRINK passes 16 to method_7889 where the gem items pass 1.
	 */
	public static final class_1792 DRINK = new DrinkItem(new class_1792.class_1793()
		.method_7889(16));
	public static final class_1792 GOLDEN = new GoldenZalbenexItem(new class_1792.class_1793()
		.method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 EMERALD = new EmeraldZalbenexItem(new class_1792.class_1793()
		.method_7889(1).method_7894(class_1814.field_8907));
	public static final class_1792 RUBY = new RubyZalbenexItem(new class_1792.class_1793()
		.method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 DIAMOND = new DiamondZalbenexItem(new class_1792.class_1793()
		.method_7889(1).method_7894(class_1814.field_8904));
	public static final class_1792 SAPPHIRE = new SapphireZalbenexItem(new class_1792.class_1793()
		.method_7889(1).method_7894(class_1814.field_8903));
	public static final class_1792 CHOCOLATE = new class_1792(new class_1792.class_1793());
	/**
	 * ChocolateProjectile::new matches its (type, world) constructor. The entity is 0.25 by 0.25,
	 * tracked within 64 blocks, with an update rate of 10.
	 */
	public static final class_1299<ChocolateProjectile> PROJECTILE = FabricEntityTypeBuilder.<ChocolateProjectile>create(
			class_1311.field_17715, ChocolateProjectile::new)
		.dimensions(class_4048.method_18385(0.25F, 0.25F))
		.trackRangeBlocks(64)
		.trackedUpdateRate(10)
		.build();

	public static class_2960 id(String path) {
		return new class_2960("zalbenex", path);
	}

	@Override
	public void onInitialize() {
		class_2378.method_10230(class_7923.field_41178, id("schokodrink"), DRINK);
		class_2378.method_10230(class_7923.field_41178, id("empty_zalbenex"), EMPTY);
		class_2378.method_10230(class_7923.field_41178, id("golden_zalbenex"), GOLDEN);
		class_2378.method_10230(class_7923.field_41178, id("emerald_zalbenex"), EMERALD);
		class_2378.method_10230(class_7923.field_41178, id("ruby_zalbenex"), RUBY);
		class_2378.method_10230(class_7923.field_41178, id("diamond_zalbenex"), DIAMOND);
		class_2378.method_10230(class_7923.field_41178, id("sapphire_zalbenex"), SAPPHIRE);
		class_2378.method_10230(class_7923.field_41178, id("chocolate_projectile"), CHOCOLATE);
		// Shares the path chocolate_projectile with the CHOCOLATE item, but is registered in
		// field_41177 instead of field_41178, a separate registry object.
		class_2378.method_10230(class_7923.field_41177, id("chocolate_projectile"), PROJECTILE);
		class_2378.method_10230(class_7923.field_44687, id("drinks"),
			FabricItemGroup.builder()
				.method_47321(class_2561.method_43471("itemGroup.zalbenex"))
				.method_47320(() -> new class_1799(DRINK))
				.method_47317((context, entries) -> {
					// CHOCOLATE is registered but left out of this listing, unlike the other seven
					// items.
					entries.method_45421(DRINK);
					entries.method_45421(EMPTY);
					entries.method_45421(GOLDEN);
					entries.method_45421(EMERALD);
					entries.method_45421(RUBY);
					entries.method_45421(DIAMOND);
					entries.method_45421(SAPPHIRE);
				})
				.method_47324());
		// The receiver does not run squeeze directly but hands it to server.execute, and the empty
		// payload is never read.
		ServerPlayNetworking.registerGlobalReceiver(SQUEEZE, (server, player, handler, buf, sender) ->
			server.execute(() -> squeeze(player)));
	}

	static void squeeze(class_3222 player) {
		// The guard checks the DRINK cooldown that is set to 10 at the end, which caps how often
		// repeated key presses can fire.
		if (!player.method_5805() || player.method_7325() || player.method_7357().method_7904(DRINK)) {
			return;
		}

		// Prefer the main hand, fall back to the off hand
		class_1268 hand = player.method_6047().method_31574(DRINK)
			? class_1268.field_5808 : class_1268.field_5810;
		// When neither hand holds DRINK, hand is the off hand and the check below returns with
		// nothing changed.
		class_1799 stack = player.method_5998(hand);
		if (!stack.method_31574(DRINK)) {
			return;
		}

		ChocolateProjectile projectile =
			new ChocolateProjectile(player.method_37908(), player);
		// Aims the projectile from the player's method_36455 and method_36454 before it is added
		// to the world.
		projectile.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.8F, 0.3F);
		// If method_8649 refuses the entity, the method returns before any drink is consumed, any
		// cooldown is set or any sound is played.
		if (!player.method_37908().method_8649(projectile)) {
			return;
		}

		player.method_6075();
		// Example: holding 3 drinks leaves 2 in hand plus one EMPTY through giveEmpty. Holding 1
		// replaces the hand with an EMPTY stack directly, so no second empty appears.
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
			if (stack.method_7960()) {
				player.method_6122(hand, new class_1799(EMPTY));
			} else {
				giveEmpty(player);
			}
		}
		player.method_7357().method_7906(DRINK, 10);
		player.method_23667(hand, true);
		player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
			class_3417.field_21070, class_3419.field_15248, 1.0F, 1.4F);
	}

	/**
	 * Tries the inventory first and calls method_7328 only when method_7394 returns false, so each
	 * call gives the player exactly one EMPTY by one route.
	 */
	public static void giveEmpty(class_1657 player) {
		class_1799 empty = new class_1799(EMPTY);
		if (!player.method_31548().method_7394(empty)) {
			player.method_7328(empty, false);
		}
	}
}
