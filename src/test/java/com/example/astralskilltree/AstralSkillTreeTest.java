package com.example.astralskilltree;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
    private static final String CAST = "press %1$s\ntick\naim 1 2 3\ntick\nrelease %1$s\ntick\n";

    /** What the commands print, shortened, less screens closing. */
    private static String run(String commands) throws Exception {
        StandInClient.start();
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        for (String command : commands.split("\n")) StandInClient.run(command);
        System.setOut(console);
        return out.toString().replaceAll("\\[screen] none\n|\\[screen] |\\[server] CastAbility\\[skillId=|, x=1.0, y=2.0, z=3.0]", "")
                .replace("[server] VisualPreferences[showAbilityParticles=true]", "login");
    }

    /** The x and y offset of mana, then the x offset of progress, as saved. */
    private static String saved() throws Exception {
        String config = Files.readString(Path.of("config/astral_skill_tree-client.toml")).replaceAll("\\s+", " ");
        return config.replaceAll(".*mana] x = (\\S+) y = (\\S+).*", "$1 $2") + config.replaceAll(".*progress] x = (\\S+).*", " $1");
    }

    @Test
    void loginSendsPreferencesThenHintsNamingTheRegisteredKeysFortyTicksLater() throws Exception {
        assertEquals("login\n", run("logout\nlogin\ntick 39"));
        assertEquals("[chat] == Astral Skill Tree ==\n[chat] > K opens the skill tree.\n[chat] > Hold Z X C V to aim, release to cast.\n"
                + "[chat] > G: next page, B: loadout.\n[chat] > Aim with the crosshair.\n[chat] > H moves the HUD.\n", run("tick\ntick 40"));
        assertEquals(8, Minecraft.m_91087_().keyMappings.stream()
                .filter(mapping -> mapping.category.equals("key.categories.astral_skill_tree")).count());
    }

    @Test
    void screensOpenOncePerPressOnTheFirstTickInAWorldAndFromTheServerOverPauseOnly() throws Exception {
        assertEquals("login\nSkillTreeScreen\n", run("logout\npress K\ntick\nlogin\ntick\nrelease K\npress ESCAPE\ntick 2"));
        assertEquals("SkillTreeScreen\nPauseScreen\nSkillTreeScreen\nPauseScreen\nAbilityLoadoutScreen\n", run("open\nopen\n"
                + "press ESCAPE\npress ESCAPE\nopen\nopen\npress ESCAPE\npress ESCAPE\npress B\ntick 2\nopen\nrelease B\npress ESCAPE\ntick"));
    }

    @Test
    void abilityKeysCastOnReleaseOverWrappingPagesCancelUnderAScreenAndResetAtLogout() throws Exception {
        String five = "logout\nlogin\nsync core,bolt,meteor,nova,blink\n";
        assertEquals("login\nbolt\nblink\ncore\nPauseScreen\n", run(five + CAST.formatted("X") + "press G\ntick 2\nrelease G\ntick\n"
                + CAST.formatted("Z") + CAST.formatted("X") + "press G\ntick\nrelease G\n" + CAST.formatted("Z")
                + "press Z\ntick\npress ESCAPE\nrelease Z\ntick"));
        assertEquals("login\nlogin\ncore\n", run(five + "press G\ntick\nrelease G\npress Z\ntick\nlogout\nlogin\n"
                + CAST.formatted("Z") + five.substring(13) + CAST.formatted("Z")));
    }

    @Test
    void hudEditorDrawsDragsWithinTheScreenSavesOnReleaseAndResets() throws Exception {
        run("logout\nlogin\npress H\ntick\nrelease H\nclick 400 15\nshot editor.png\nclick 300 315\ndrag 200 100\nunclick 0 0\n"
                + "click 450 350\ndrag 700 400");
        assertEquals(0xFF7455C5, ImageIO.read(new File("editor.png")).getRGB(414, 349));
        assertEquals("0 0 -100", saved());
        run("unclick 0 0");
        assertEquals("127 0 -100", saved());
        assertEquals("", run("click 550 350 1\npress H\ntick"));
        assertEquals("0 0 -100", saved());
        assertEquals("HudEditorScreen\n", run("press H\ntick\nrelease H\nclick 400 15\nclick 570 20"));
        assertEquals("0 0 0", saved());
    }

    @Test
    void layoutFollowsTheConfiguredScaleAndCompactMode() throws Exception {
        StandInClient.start();
        assertEquals(59, HudLayout.logicalBounds(ClientConfig.HudElement.MANA, 320, 300).width());
        ClientConfig.HUD_SCALE.set(2.0);
        ClientConfig.COMPACT_HUD.set(true);
        assertEquals(new HudLayout.Rect(442, 172, 86, 86), HudLayout.screenBounds(ClientConfig.HudElement.ABILITIES, 400, 300));
        ClientConfig.HUD_SCALE.set(1.0);
        ClientConfig.COMPACT_HUD.set(false);
    }
}
