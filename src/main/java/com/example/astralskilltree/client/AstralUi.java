package com.example.astralskilltree.client;

import net.minecraft.client.gui.GuiGraphics;

/** Rounded panels drawn from one-pixel rows of fills. */
public final class AstralUi {
    public static void fillRounded(GuiGraphics graphics, int x, int y, int width, int height, int radius, int argb) {
        roundedBorder(graphics, x, y, width, height, radius, argb, argb);
    }

    /** A 1px border ring in one colour around an inside filled with another. */
    public static void roundedBorder(GuiGraphics graphics, int x, int y, int width, int height, int radius,
                                     int border, int fill) {
        for (int row = 0; row < height; row++) {
            int outer = inset(row, height, radius);
            if (row == 0 || row == height - 1) {
                graphics.m_280509_(x + outer, y + row, x + width - outer, y + row + 1, border);
                continue;
            }
            int inner = Math.max(outer + 1, 1 + inset(row - 1, height - 2, radius - 1));
            graphics.m_280509_(x + outer, y + row, x + inner, y + row + 1, border);
            graphics.m_280509_(x + inner, y + row, x + width - inner, y + row + 1, fill);
            graphics.m_280509_(x + width - inner, y + row, x + width - outer, y + row + 1, border);
        }
    }

    /** How far a row is pulled in from each side by a corner of the given radius. */
    private static int inset(int row, int height, int radius) {
        float fromCorner = Math.max(0, Math.max(radius - row, row + 1 - height + radius) - 0.5F);
        return Math.round(radius - (float) Math.sqrt(Math.max(0, radius * radius - fromCorner * fromCorner)));
    }

    private AstralUi() {}
}
