/*
 * Draws the button with AstralUi's rounded border and uses one colour for the border and the
 * label, so the tone and the hover tint reach both; the label is centred across and set 4 pixels
 * above the middle.
 */
package com.example.astralskilltree.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** A rounded button, red for a destructive action, gold otherwise. */
public class AstralButton extends Button {
    public enum Tone { PRIMARY, DANGER }

    private final Tone tone;

    public AstralButton(int x, int y, int width, int height, Component message, OnPress onPress, Tone tone) {
        super(x, y, width, height, message, onPress, f_252438_);
        this.tone = tone;
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Hovering ORs 0x303030 into the colour bytes, which brightens them and leaves alpha
        // alone: 0xFFD04848 becomes 0xFFF07878, and the fill 0xD0201808 becomes 0xD0303838.
        int lift = m_198029_() ? 0x303030 : 0;
        int border = (tone == Tone.DANGER ? 0xFFD04848 : 0xFFFFD66B) | lift;
        AstralUi.roundedBorder(graphics, m_252754_(), m_252907_(), m_5711_(), m_93694_(), 6, border, 0xD0201808 | lift);
        graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + m_5711_() / 2, m_252907_() + m_93694_() / 2 - 4, border);
    }
}
