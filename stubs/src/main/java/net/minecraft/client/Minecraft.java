// Stand-in: the game client.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Font f_91062_ = new Font();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public HitResult f_91077_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            // Pending clicks survive here, unlike the game's release, which zeroes them; the size
            // is fixed at 640 by 360.
            keyMappings.forEach(mapping -> mapping.set(false));
            screen.m_6575_(this, 640, 360);
        }
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }
}
