// Stand-in for the game client: the state the mod reads and the screen switch.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The registered key mappings, the only ones that input reaches. */
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public HitResult f_91077_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** Opens a screen at the 640x360 GUI size. As in the game, a new screen lets every key go. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            keyMappings.forEach(mapping -> mapping.set(false));
            screen.m_6575_(this, 640, 360);
        }
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }
}
