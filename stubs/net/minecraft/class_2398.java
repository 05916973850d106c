// Stand-in for the game's particle types; field_11218 is the item particle that class_2392 carries.
package net.minecraft;

public enum class_2398 { field_11218, field_11220 }
