// Stand-in for the game's spawn groups that the mod names.
package net.minecraft;

public enum class_1311 { field_17715 }
