// Stand-in for the game's built-in registries of items, entity types and item groups.
package net.minecraft;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;

public final class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<FabricItemGroup> field_44687 = new class_2378<>();
}
