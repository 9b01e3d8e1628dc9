// Stand-in: the game's button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Button {
    public static final CreateNarration f_252438_ = new CreateNarration() {};
    private final int x, y, width, height;
    private final Component message;
    private final OnPress onPress;
    private boolean hovered;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; this.onPress = onPress;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        hovered = over(mouseX, mouseY);
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Makes no active or visible check and plays no click sound, unlike the game's buttons.
        if (button == 0 && over(mouseX, mouseY)) onPress.m_93750_(this);
        return button == 0 && over(mouseX, mouseY);
    }

    private boolean over(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public int m_252754_() { return x; }

    public int m_252907_() { return y; }

    public int m_5711_() { return width; }

    public int m_93694_() { return height; }

    public Component m_6035_() { return message; }

    public boolean m_198029_() { return hovered; }

    public interface OnPress { void m_93750_(Button button); }

    public interface CreateNarration {}
}
