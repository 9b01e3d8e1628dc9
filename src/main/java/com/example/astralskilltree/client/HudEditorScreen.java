/*
 * Lets the user move HUD elements by dragging outlines drawn at their current on-screen bounds. A
 * left press picks the topmost element under the cursor and records the grab point. Each drag step
 * clamps the new top-left to the screen, turns it back into a logical offset by inverting
 * HudLayout.screenBounds, and stores it through ClientConfig.setHudOffset. Drag changes only mark
 * the layout dirty, and the config is saved once on release or close, while a right-click resets
 * one element and saves at once.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.config.ClientConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

/** Editor for dragging HUD elements to new offsets. */
public final class HudEditorScreen extends Screen {
    private final Screen previousScreen;
    /**
     * Element being dragged, or null; set on a left press and cleared on a left release.
     */
    private ClientConfig.HudElement dragging;
    /**
     * Cursor position minus the element's top-left at press time, so the element keeps the same
     * point under the cursor while it moves.
     */
    private float grabX;
    private float grabY;
    /**
     * Set by each drag step and cleared by every save path and by the reset button, so saveIfDirty
     * writes only after changes.
     */
    private boolean dirty;

    public HudEditorScreen(Screen previousScreen) {
        super(Component.m_237115_("screen.astral_skill_tree.hud_editor_title"));
        this.previousScreen = previousScreen;
    }

    @Override
    protected void m_7856_() {
        int top = 8;
        // The two 112-wide buttons sit 8 pixels apart with a 14-pixel right margin: they start at
        // width-246 and width-126, and the second ends at width-14.
        m_142416_(new AstralButton(f_96543_ - 246, top, 112, 24,
                Component.m_237115_("screen.astral_skill_tree.hud_editor_reset"),
                button -> {
                    ClientConfig.resetHudLayout();
                    dirty = false;
                }, AstralButton.Tone.DANGER));
        m_142416_(new AstralButton(f_96543_ - 126, top, 112, 24,
                Component.m_237115_("gui.done"), button -> m_7379_(), AstralButton.Tone.PRIMARY));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0x65030712);
        // The header panel stops 266 pixels short of the right edge, clear of the buttons, but is
        // never narrower than 150.
        AstralUi.fillRounded(graphics, 8, 7, Math.max(150, f_96543_ - 266), 27, 7, 0xD50A1020);
        graphics.m_280614_(f_96547_, f_96539_, 16, 12, 0xFFFFD66B, false);
        Component help = Component.m_237115_("screen.astral_skill_tree.hud_editor_help");
        // helpX is the smaller of a spot right-aligned before the buttons and a spot 14 pixels
        // past the title; the help text is drawn only if helpX clears the title. Example: title 60
        // and help 100 at width 400 give min(30, 90)=30, which is not past 76, so the text is
        // hidden; at width 600 the result is min(230, 90)=90, so it is drawn.
        int helpX = Math.min(f_96543_ - 270 - f_96547_.m_92852_(help), 16 + f_96547_.m_92852_(f_96539_) + 14);
        if (helpX > 16 + f_96547_.m_92852_(f_96539_)) graphics.m_280614_(f_96547_, help, helpX, 12, 0xFFBFCBEE, false);

        ClientConfig.HudElement hovered = elementAt(mouseX, mouseY);
        for (ClientConfig.HudElement element : ClientConfig.HudElement.values()) {
            // Later enum values draw over earlier ones, which matches the reverse search in
            // elementAt.
            renderElementOutline(graphics, element, element == hovered, element == dragging);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void renderElementOutline(GuiGraphics graphics, ClientConfig.HudElement element,
                                      boolean hovered, boolean active) {
        HudLayout.Rect rect = HudLayout.screenBounds(element, f_96543_, f_96544_);
        // Pads the bounds 3 pixels outward, flooring the corner and rounding the size up, with a
        // 10-pixel minimum so tiny elements still show an outline.
        int x = Mth.m_14143_(rect.x()) - 3;
        int y = Mth.m_14143_(rect.y()) - 3;
        int w = Math.max(10, Mth.m_14167_(rect.width()) + 6);
        int h = Math.max(10, Mth.m_14167_(rect.height()) + 6);
        // Dragging takes priority over hover for both colours.
        int border = active ? 0xFFFFD66B : hovered ? 0xFFC7B0FF : 0xFF7455C5;
        int fill = active ? 0x503E2D08 : hovered ? 0x482A204C : 0x2810172A;
        AstralUi.roundedBorder(graphics, x, y, w, h, 5, border, fill);

        Component label = Component.m_237115_(element.translationKey());
        int labelWidth = f_96547_.m_92852_(label) + 10;
        // The label follows the outline's left edge but stays 3 pixels inside the screen. It sits
        // above the box, unless the box is within 16 pixels of the top, where it goes below.
        int labelX = Mth.m_14045_(x, 3, Math.max(3, f_96543_ - labelWidth - 3));
        int labelY = y > 16 ? y - 13 : y + h + 3;
        AstralUi.fillRounded(graphics, labelX, labelY, labelWidth, 12, 4, 0xE40B1020);
        graphics.m_280614_(f_96547_, label, labelX + 5, labelY + 2, border, false);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Buttons get the click first, so pressing Reset or Done over an element does not start a
        // drag.
        if (super.m_6375_(mouseX, mouseY, button)) return true;
        ClientConfig.HudElement element = elementAt(mouseX, mouseY);
        if (element == null) return false;
        // The right button resets only this element and saves straight away rather than waiting
        // for close.
        if (button == 1) {
            ClientConfig.resetHudElement(element);
            ClientConfig.save();
            dirty = false;
            return true;
        }
        if (button != 0) return false;
        HudLayout.Rect rect = HudLayout.screenBounds(element, f_96543_, f_96544_);
        dragging = element;
        grabX = (float) mouseX - rect.x();
        grabY = (float) mouseY - rect.y();
        return true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0 && dragging != null) {
            HudLayout.Rect current = HudLayout.screenBounds(dragging, f_96543_, f_96544_);
            // Keeps the top-left in a 4-pixel margin. Math.max holds the upper bound at 4 or more
            // when the element is wider or taller than the screen.
            float targetX = Mth.m_14036_((float) mouseX - grabX, 4.0F, Math.max(4.0F, f_96543_ - current.width() - 4.0F));
            float targetY = Mth.m_14036_((float) mouseY - grabY, 4.0F, Math.max(4.0F, f_96544_ - current.height() - 4.0F));
            float scale = ClientConfig.HUD_SCALE.get().floatValue();
            HudLayout.Rect base = HudLayout.logicalBounds(dragging, f_96543_, f_96544_);
            // Inverts screenBounds: screen = translate + (base + offset) * scale, so offset =
            // (screen - translate) / scale - base, rounded. Example: width 400, scale 2 and
            // HUD_OFFSET_X 0 give translateX -200; a target of 130 with base.x 100 gives 330/2 -
            // 100 = 65.
            int offsetX = Math.round((targetX - HudLayout.globalTranslateX(f_96543_, scale)) / scale - base.x());
            int offsetY = Math.round((targetY - HudLayout.globalTranslateY(f_96544_, scale)) / scale - base.y());
            ClientConfig.setHudOffset(dragging, offsetX, offsetY);
            dirty = true;
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0 && dragging != null) {
            dragging = null;
            saveIfDirty();
            return true;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The editor's own key closes it, so the same key toggles the editor.
        if (ModKeyMappings.OPEN_HUD_EDITOR.m_90832_(keyCode, scanCode)) {
            m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_7379_() {
        // Saves pending drag changes before returning to whatever screen was open when the editor
        // was built.
        saveIfDirty();
        if (f_96541_ != null) f_96541_.m_91152_(previousScreen);
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    /**
     * Searches from the last enum value down, so the element drawn on top wins where bounds
     * overlap; returns null when nothing is under the cursor.
     */
    private ClientConfig.HudElement elementAt(double mouseX, double mouseY) {
        ClientConfig.HudElement[] elements = ClientConfig.HudElement.values();
        for (int index = elements.length - 1; index >= 0; index--) {
            if (HudLayout.screenBounds(elements[index], f_96543_, f_96544_).contains(mouseX, mouseY)) {
                return elements[index];
            }
        }
        return null;
    }

    private void saveIfDirty() {
        if (!dirty) return;
        ClientConfig.save();
        dirty = false;
    }
}
