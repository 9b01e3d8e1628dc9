// Stand-in for the game's chat formats: the ones the mod uses.
package net.minecraft;

public enum ChatFormatting { GOLD, BOLD, GRAY, LIGHT_PURPLE }
