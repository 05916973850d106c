// Stand-in for the game's status effect constants that the mod grants.
package net.minecraft;

public final class class_1294 {
	public static final class_1291 field_5904 = new class_1291("field_5904"), field_5907 = new class_1291("field_5907"),
		field_5910 = new class_1291("field_5910"), field_5917 = new class_1291("field_5917"), field_5925 = new class_1291("field_5925"),
		field_5926 = new class_1291("field_5926"), field_5924 = new class_1291("field_5924"), field_5898 = new class_1291("field_5898"),
		field_5918 = new class_1291("field_5918");
}
