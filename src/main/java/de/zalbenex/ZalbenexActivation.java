/*
 * Provides shared feedback for item activations, called by DiamondZalbenexItem and
 * EmeraldZalbenexItem after their effects. It spawns 100 particles and plays a sound in the server
 * world. If the user is a class_3222 whose client accepts ZalbenexMod.ACTIVATION, it also sends
 * that player the item so ZalbenexClient can show it.
 */
package de.zalbenex;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_2540;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ZalbenexActivation {
	private ZalbenexActivation() {
	}

	public static void play(class_1657 user, class_1792 item) {
		// Does nothing on a world that is not class_3218, so a stray call from the field_9236 side
		// produces no effects.
		if (!(user.method_37908() instanceof class_3218 world)) {
			return;
		}

		world.method_14199(class_2398.field_11220, user.method_23317(), user.method_23323(0.5D), user.method_23321(),
			100, 0.4D, 0.7D, 0.4D, 0.1D);
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
			class_3417.field_14931, class_3419.field_15248, 1.0F, 1.0F);

		// canSend skips players whose client never registered the ACTIVATION receiver, rather than
		// sending a packet they cannot read.
		if (user instanceof class_3222 player && ServerPlayNetworking.canSend(player, ZalbenexMod.ACTIVATION)) {
			class_2540 packet = PacketByteBufs.create();
			// The payload is a single stack of the item, matching the single method_10819 read in
			// ZalbenexClient.
			packet.method_10793(new class_1799(item));
			ServerPlayNetworking.send(player, ZalbenexMod.ACTIVATION, packet);
		}
	}
}
