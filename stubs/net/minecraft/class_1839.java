// Stand-in for the game's use actions that the items name.
package net.minecraft;

public enum class_1839 { field_8946, field_8953 }
