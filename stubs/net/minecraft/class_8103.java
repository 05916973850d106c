// Stand-in for the game's damage type tags; field_42242 lets damage pass invulnerability and the totem.
package net.minecraft;

public enum class_8103 { field_42242 }
