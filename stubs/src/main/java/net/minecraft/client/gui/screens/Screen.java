// Stand-in: the game's screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Component f_96539_;
    private final List<Button> buttons = new ArrayList<>();
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T extends Button> T m_142416_(T button) { buttons.add(button); return button; }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        buttons.forEach(button -> button.m_88315_(graphics, mouseX, mouseY, partialTick));
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        return buttons.stream().anyMatch(widget -> widget.m_6375_(mouseX, mouseY, button));
    }

    /**
     * Drags and releases reach no widget here, while the game passes them on to its child widgets.
     */
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape closes here without the game's close-on-Escape check.
        if (keyCode == 256) m_7379_();
        return keyCode == 256;
    }

    public void m_7379_() { f_96541_.m_91152_(null); }

    public boolean m_7043_() { return true; }
}
