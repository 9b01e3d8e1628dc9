// Stand-in: the game's math helpers.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) { return (int) Math.floor(value); }

    public static int m_14167_(float value) { return (int) Math.ceil(value); }

    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
}
