// Stand-in for the game's client player: it shows the same held stacks as the server player.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1937 world, class_1657 server) {
		super(world);
		hands = server.hands;
	}
}
