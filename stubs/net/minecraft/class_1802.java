// Stand-in for the game's item constants: the totem that status 35 shows.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8288 = class_2378.method_10230(class_7923.field_41178,
		new class_2960("minecraft", "totem_of_undying"), new class_1792(new class_1792.class_1793().method_7889(1)));
}
