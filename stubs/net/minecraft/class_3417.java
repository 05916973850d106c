// Stand-in for the game's sound events that the mod plays.
package net.minecraft;

public enum class_3417 { field_15194, field_21070, field_14703, field_14757, field_14931 }
