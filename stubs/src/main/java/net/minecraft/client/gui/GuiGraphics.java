// Stand-in: the game's GUI drawing, into an image the host saves.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(java.awt.Font.decode("Monospaced-10"));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        graphics.setColor(new Color(color, true));
        // Font and shadow are ignored here; AWT's y is the text's baseline, while the game's is
        // its top.
        graphics.drawString(text.getString(), x, y + 8);
    }

    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        m_280614_(font, text, centerX - font.m_92852_(text) / 2, y, color, true);
    }
}
