// Stand-in for the game's server player: a player that also records its triggered criteria.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
	public final List<String> criteria = new ArrayList<>();

	public class_3222(class_3218 world) { super(world); }
}
