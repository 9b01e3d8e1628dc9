/*
 * Drives the mod with StandInClient text commands, one per line, and checks the printed output,
 * the saved client TOML and one screenshot. run collects output in the shared OUT, trims it so
 * that a cast shows only its skill id, and prints the preference message sent at login as login.
 */
package com.example.astralskilltree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.astralskilltree.client.HudLayout;
import com.example.astralskilltree.common.config.ClientConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import standin.StandInClient;

/** Plays the mod in the stand-in client. */
class AstralSkillTreeTest {
    /**
     * CAST aims one ability: the key in %1$s is pressed, ticked, aimed at 1 2 3, ticked, released,
     * then ticked.
     */
    private static final String CAST = "press %1$s\ntick\naim 1 2 3\ntick\nrelease %1$s\ntick\n";
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    /** What the commands print, shortened, less screens closing. */
    private static String run(String commands) throws Exception {
        StandInClient.start();
        System.setOut(new PrintStream(OUT, true));
        OUT.reset();
        for (String command : commands.split("\n")) StandInClient.run(command);
        return OUT.toString().replaceAll("\\[screen] none\n|\\[screen] |\\[server] CastAbility\\[skillId=|, x=1.0, y=2.0, z=3.0]", "")
                .replace("[server] VisualPreferences[showAbilityParticles=true]", "login");
    }

    private static String config() throws Exception {
        return Files.readString(Path.of("config/astral_skill_tree-client.toml")).replaceAll("\\s+", " ");
    }

    @Test
    void loginSendsPreferencesAndHintsAndScreensOpenOncePerPressOverNoScreenOrPauseOnly() throws Exception {
        // After login only the preference message appears for 39 ticks, and the hints follow on
        // the next tick.
        assertEquals("login\n", run("logout\nlogin\ntick 39"));
        assertEquals("[chat] == Astral Skill Tree ==\n[chat] > K: skill tree\n[chat] > Z X C V: hold to aim, let go to cast\n"
                + "[chat] > G: next page, B: loadout\n[chat] > Aim with the crosshair\n[chat] > H: move the HUD\n", run("tick"));
        assertEquals(8, Minecraft.m_91087_().keyMappings.stream()
                .filter(mapping -> mapping.category.equals("key.categories.astral_skill_tree")).count());
        // A K press made while logged out still opens the tree once, after login.
        assertEquals("login\nSkillTreeScreen\n", run("tick 40\nlogout\npress K\ntick\nlogin\ntick\nrelease K\npress ESCAPE\ntick 2"));
        // open shows the tree when no screen is up or over the pause menu, but not over a mod
        // screen, and B held for two ticks opens the loadout once.
        assertEquals("SkillTreeScreen\nPauseScreen\nSkillTreeScreen\nPauseScreen\nAbilityLoadoutScreen\n", run("open\nopen\n"
                + "press ESCAPE\npress ESCAPE\nopen\nopen\npress ESCAPE\npress ESCAPE\npress B\ntick 2\nopen\nrelease B\npress ESCAPE\ntick"));
    }

    @Test
    void abilityKeysCastOnReleaseOverWrappingPagesCancelUnderAScreenAndResetAtLogout() throws Exception {
        String five = "logout\nlogin\nsync core,bolt,meteor,nova,blink\n";
        // Five abilities fill page 1 with core, bolt, meteor and nova, and page 2 with blink. X
        // casts bolt, G held for two ticks turns one page, Z casts blink, X finds an empty slot, G
        // wraps back, Z casts core, and Escape while aiming casts nothing.
        assertEquals("login\nbolt\nblink\ncore\nPauseScreen\n", run(five + CAST.formatted("X") + "press G\ntick 2\nrelease G\ntick\n"
                + CAST.formatted("Z") + CAST.formatted("X") + "press G\ntick\nrelease G\n" + CAST.formatted("Z")
                + "press Z\ntick\npress ESCAPE\nrelease Z\ntick"));
        // substring(13) cuts logout and login and leaves only the sync. Nothing is cast between
        // logout and the resync, and Z then casts core, so the page was reset.
        assertEquals("login\nlogin\ncore\n", run(five + "press G\ntick\nrelease G\npress Z\ntick\nlogout\nlogin\n"
                + CAST.formatted("Z") + five.substring(13) + CAST.formatted("Z")));
    }

    @Test
    void hudEditorDrawsDragsSavesAndResetsAndTheLayoutFollowsScaleAndCompactMode() throws Exception {
        // The progress drag ends at -100, -215, the drag point minus the click point: 200 - 300
        // and 100 - 315.
        run("logout\nlogin\npress H\ntick\nrelease H\nclick 400 15\nshot editor.png\nclick 300 315\ndrag 200 100\nunclick 0 0\n"
                + "click 450 350\ndrag 700 400");
        assertEquals(0xFF7455C5, ImageIO.read(new File("editor.png")).getRGB(414, 349));
        String saved = config();
        assertTrue(saved.contains("[hud.progress] x = -100 y = -215") && saved.contains("[hud.mana] x = 0 y = 0"));
        run("unclick 0 0");
        // The mana drag reaches the file only at this release, and then as 127, 0 rather than the
        // raw 250, 50 move.
        assertTrue(config().contains("[hud.mana] x = 127 y = 0"));
        run("click 550 350 1\npress H\ntick");
        assertEquals(saved, config());
        assertEquals("HudEditorScreen\n", run("press H\ntick\nrelease H\nclick 400 15\nclick 570 20"));
        assertTrue(config().contains("[hud.progress] x = 0 y = 0"));
        ClientConfig.HUD_SCALE.set(2.0);
        ClientConfig.COMPACT_HUD.set(true);
        assertEquals(new HudLayout.Rect(442, 172, 86, 86), HudLayout.screenBounds(ClientConfig.HudElement.ABILITIES, 400, 300));
        ClientConfig.HUD_SCALE.set(1.0);
        ClientConfig.COMPACT_HUD.set(false);
    }
}
