// Stand-in: the game's pause menu.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
    public PauseScreen(boolean showPauseMenu) { super(null); }
}
