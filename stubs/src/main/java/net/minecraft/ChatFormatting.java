// Stand-in: the game's chat formats.
package net.minecraft;

public enum ChatFormatting { GOLD, BOLD, GRAY, LIGHT_PURPLE }
