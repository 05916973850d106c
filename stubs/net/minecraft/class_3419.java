// Stand-in for the game's sound categories that the mod names.
package net.minecraft;

public enum class_3419 { field_15248 }
