/*
 * Checks the ruby beam from server to screen: held use fires only after a charge, the beam breaks
 * stone, passes water, stops at bedrock and hurts mobs every 10 ticks, it halts before the world
 * border or blocks the player may not break, and the client draws it only while it is live.
 */
package de.zalbenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RubyBeamTest extends HostTest {
	/**
	 * Block at x 0, y 65 and the given z, the row the beam sweeps in these tests.
	 */
	class_2680 cell(int z) { return world.method_8320(new class_2338(0, 65, z)); }

	@Test
	void heldRubyChargesThenBreaksStoneAndHurtsMobsUntilBedrock() {
		run("block 3 stone", "block 4 water", "block 6 bedrock", "mob 5", "give ruby_zalbenex", "use 19");
		class_1309 mob = find(class_1309.class);
		assertSame(class_2680.STONE, cell(3));
		assertEquals(20, mob.health);
		run("tick");
		// Neither 19 ticks nor 20 fire the beam; it starts on the 21st.
		assertTrue(client.lastFrame.vertices.isEmpty());

		run("tick");
		assertEquals(List.of(class_2680.AIR, class_2680.WATER, class_2680.BEDROCK), List.of(cell(3), cell(4), cell(6)));
		assertEquals(14, mob.health);
		run("tick 9");
		assertEquals(14, mob.health);
		run("tick");
		// Hits come every 10 ticks for 6 each: 20, 14, then 8.
		assertEquals(8, mob.health);

		List<WorldRenderEvents.Vertex> quad = client.lastFrame.vertices;
		Vector3f drawnEnd = quad.get(1).pos().add(quad.get(2).pos(), new Vector3f()).mul(0.5F);
		class_243 end = RubyBeam.fire(world, player, false).method_1020(player.method_33571());
		assertEquals(new Vector3f((float) end.field_1352, (float) end.field_1351, (float) end.field_1350).toString(), drawnEnd.toString());
		// The end sits 0.001 short of the bedrock face at z 6.
		assertEquals(5.999, end.field_1350 + 0.5, 1e-9);
	}

	@Test
	void beamStopsBeforeTheBorderAndForAPlayerWhoMayNotBuild() {
		run("block 3 stone", "border 2");
		assertEquals(1.999, RubyBeam.fire(world, player, false).field_1350, 1e-9);
		run("border 100");
		player.abilities.allowModifyWorld = false;
		assertEquals(2.999, RubyBeam.fire(world, player, false).field_1350, 1e-9);
		assertSame(class_2680.STONE, cell(3));
	}

	@Test
	void clientDrawsALiveBeamUntilReleasedStaleOrDisconnected() throws Exception {
		RubyBeam.fire(world, player, false);
		client.disconnect();
		// Loader.load runs only once, so the mod's listeners outlive start(), and the disconnect
		// must be what clears the drawn beam.
		start();
		run("tick");
		assertTrue(client.lastFrame.vertices.isEmpty());

		run("give ruby_zalbenex", "use 21");
		assertEquals(16, client.lastFrame.vertices.size());
		assertArrayEquals(new int[] {225, 12, 35, 140}, client.lastFrame.vertices.get(0).rgba());
		assertArrayEquals(new int[] {255, 225, 180, 255}, client.lastFrame.vertices.get(15).rgba());
		run("release", "tick");
		assertTrue(client.lastFrame.vertices.isEmpty());

		RubyBeam.fire(world, player, false);
		run("tick 4");
		assertEquals(16, client.lastFrame.vertices.size());
		run("tick");
		// A beam that is not refreshed is drawn for 4 ticks and then dropped.
		assertTrue(client.lastFrame.vertices.isEmpty());
	}
}
