package com.example.astralskilltree.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** A rounded button in the mod's colours. */
public class AstralButton extends Button {
    public enum Tone {
        PRIMARY(0xFFFFD66B, 0xD02E2408), DANGER(0xFFD04848, 0xD03A1010);

        private final int border;
        private final int fill;

        Tone(int border, int fill) {
            this.border = border;
            this.fill = fill;
        }
    }

    private final Tone tone;

    public AstralButton(int x, int y, int width, int height, Component message, OnPress onPress, Tone tone) {
        super(x, y, width, height, message, onPress, f_252438_);
        this.tone = tone;
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Hovering lifts every colour channel.
        int lift = m_198029_() ? 0x303030 : 0;
        AstralUi.roundedBorder(graphics, m_252754_(), m_252907_(), m_5711_(), m_93694_(), 6, tone.border | lift, tone.fill | lift);
        graphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + m_5711_() / 2,
                m_252907_() + (m_93694_() - 8) / 2, tone.border | lift);
    }
}
