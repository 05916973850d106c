// Stand-in for the game's tooltip context that the host hands to method_7851.
package net.minecraft;

public enum class_1836 { PLAIN }
