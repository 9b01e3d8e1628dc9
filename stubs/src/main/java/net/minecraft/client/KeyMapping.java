// Stand-in: the game's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;

public class KeyMapping {
    public final int key;
    public final String category;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key; this.category = category;
    }

    public boolean m_90857_() { return down; }

    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }

    /**
     * Gives the key code as a character here, while the game names the bound key.
     */
    public Component m_90863_() { return Component.m_237113_(String.valueOf((char) key)); }

    public boolean m_90832_(int keyCode, int scanCode) { return keyCode == key; }

    public void set(boolean down) {
        this.down = down;
        if (down) clicks++;
    }
}
