/*
 * Builds rounded rectangles from fills one pixel high, each row inset along a circle of the given
 * radius; fillRounded gives the border and the fill one colour.
 */
package com.example.astralskilltree.client;

import net.minecraft.client.gui.GuiGraphics;

public final class AstralUi {
    public static void fillRounded(GuiGraphics graphics, int x, int y, int width, int height, int radius, int argb) {
        roundedBorder(graphics, x, y, width, height, radius, argb, argb);
    }

    /** The fill is not drawn under the border, so a see-through fill keeps its own colour. */
    public static void roundedBorder(GuiGraphics graphics, int x, int y, int width, int height, int radius,
                                     int border, int fill) {
        for (int row = 0; row < height; row++) {
            int edge = Math.min(row, height - 1 - row);
            int outer = inset(edge, radius);
            // The top and bottom rows are all border; on other rows the border reaches to the
            // inset of the row one nearer the edge, at least one pixel, so steep parts of the
            // curve stay joined.
            int inner = edge == 0 ? width - outer : Math.max(outer + 1, inset(edge - 1, radius));
            graphics.m_280509_(x + outer, y + row, x + inner, y + row + 1, border);
            if (edge == 0) continue;
            graphics.m_280509_(x + inner, y + row, x + width - inner, y + row + 1, fill);
            graphics.m_280509_(x + width - inner, y + row, x + width - outer, y + row + 1, border);
        }
    }

    private static int inset(int edge, int radius) {
        // With radius 7, edge 0 gives 7, edge 1 gives 7 - 3 = 4, edge 3 gives 7 - 5 = 2, and edge
        // 7 or more gives 0.
        return edge < radius ? radius - (int) Math.sqrt(edge * (2 * radius - edge)) : 0;
    }

    private AstralUi() {}
}
