/*
 * Polls the mod's key mappings once per client tick and acts when a key goes from up to down: it
 * opens the skill tree, HUD editor and loadout screens, starts and confirms ability targeting per
 * slot, and pages through ability slots. Each key has a held flag so an action fires only on the
 * press, and queued clicks are drained every tick. Login starts a delayed run of chat hints.
 * Logout clears every flag, the targeting, the slot page and the skill state so nothing carries
 * into the next session.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.chat.AstralChat;
import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-side key handling, screen opening and join hints. */
@Mod.EventBusSubscriber(modid = "astral_skill_tree", value = Dist.CLIENT)
public final class ClientEventHandler {
    private static boolean skillTreeHeld;
    /**
     * One flag per entry of ModKeyMappings.ABILITY_SLOTS, indexed by slot number 0 to 3, so the
     * array length follows that array.
     */
    private static final boolean[] abilityHeld = new boolean[ModKeyMappings.ABILITY_SLOTS.length];
    private static boolean pageHeld;
    private static boolean loadoutHeld;
    private static boolean hudEditorHeld;
    /**
     * Ticks left before the join hints print; -1 means none are pending. It counts down only while
     * f_91074_ and f_91073_ are both set, reaches 0 once, prints, and then stays 0 because the
     * check needs a value above 0.
     */
    private static int joinHintDelay = -1;

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Ignoring the START phase makes the body run once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft minecraft = Minecraft.m_91087_();

        if (joinHintDelay > 0 && minecraft.f_91074_ != null && minecraft.f_91073_ != null) {
            joinHintDelay--;
            // Example: login sets 40, so the banner and five tips go out on the 40th tick that has
            // both f_91074_ and f_91073_ set.
            if (joinHintDelay == 0) {
                minecraft.f_91074_.m_5661_(AstralChat.banner(), false);
                minecraft.f_91074_.m_5661_(AstralChat.tip(
                        Component.m_237110_("chat.astral_skill_tree.welcome_tree", styledKey(ModKeyMappings.OPEN_SKILL_TREE))), false);
                minecraft.f_91074_.m_5661_(AstralChat.tip(
                        Component.m_237110_("chat.astral_skill_tree.welcome_abilities",
                                styledKey(ModKeyMappings.ABILITY_SLOT_1), styledKey(ModKeyMappings.ABILITY_SLOT_2),
                                styledKey(ModKeyMappings.ABILITY_SLOT_3), styledKey(ModKeyMappings.ABILITY_SLOT_4))), false);
                minecraft.f_91074_.m_5661_(AstralChat.tip(
                        Component.m_237110_("chat.astral_skill_tree.welcome_more",
                                styledKey(ModKeyMappings.NEXT_ABILITY_PAGE), styledKey(ModKeyMappings.OPEN_ABILITY_LOADOUT))), false);
                minecraft.f_91074_.m_5661_(AstralChat.tip(
                        Component.m_237115_("chat.astral_skill_tree.welcome_aim")), false);
                minecraft.f_91074_.m_5661_(AstralChat.tip(
                        Component.m_237110_("chat.astral_skill_tree.welcome_hud_editor",
                                styledKey(ModKeyMappings.OPEN_HUD_EDITOR))), false);
            }
        }

        boolean down = ModKeyMappings.OPEN_SKILL_TREE.m_90857_();
        if (!down) skillTreeHeld = false;
        // skillTreeHeld is set only when the screen actually opens. Holding the key while another
        // screen is up therefore keeps retrying, and the tree opens as soon as compatible() allows
        // it.
        if (down && !skillTreeHeld && minecraft.f_91074_ != null && minecraft.f_91073_ != null && compatible(minecraft)) {
            skillTreeHeld = true;
            minecraft.m_91152_(new SkillTreeScreen(minecraft.f_91080_));
        }
        while (ModKeyMappings.OPEN_SKILL_TREE.m_90859_()) {
            // Discard queued clicks; opening is driven by the held state above.
        }

        // Unlike skillTreeHeld, hudEditorHeld copies the raw key state every tick. A press made while the
        // editor cannot open is used up, and the key must be pressed again.
        boolean hudEditorDown = ModKeyMappings.OPEN_HUD_EDITOR.m_90857_();
        if (hudEditorDown && !hudEditorHeld && minecraft.f_91074_ != null
                && minecraft.f_91073_ != null && compatible(minecraft)) {
            minecraft.m_91152_(new HudEditorScreen(minecraft.f_91080_));
        }
        hudEditorHeld = hudEditorDown;
        while (ModKeyMappings.OPEN_HUD_EDITOR.m_90859_()) {
            // Discard queued clicks; opening is driven by the held state above.
        }

        handleAbilityKeys(minecraft);
        boolean loadoutDown = ModKeyMappings.OPEN_ABILITY_LOADOUT.m_90857_();
        if (loadoutDown && !loadoutHeld && minecraft.f_91074_ != null && minecraft.f_91073_ != null && compatible(minecraft)) {
            minecraft.m_91152_(new AbilityLoadoutScreen(minecraft.f_91080_));
        }
        loadoutHeld = loadoutDown;
        while (ModKeyMappings.OPEN_ABILITY_LOADOUT.m_90859_()) {
            // Discard queued clicks; opening is driven by the held state above.
        }

        AbilityTargeting.tick(minecraft);
    }

    @SubscribeEvent
    public static void playerLoggedIn(ClientPlayerNetworkEvent.LoggingIn event) {
        joinHintDelay = 40;
        ClientVisualPreferences.synchronize();
    }

    @SubscribeEvent
    public static void playerLoggedOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Held flags must be reset here: a key held down at logout would otherwise leave its flag
        // true and swallow the first press after rejoining.
        joinHintDelay = -1; skillTreeHeld = pageHeld = loadoutHeld = hudEditorHeld = false;
        Arrays.fill(abilityHeld, false);
        AbilityTargeting.cancel();
        ClientAbilitySlots.resetPage();
        ClientSkillState.clear();
    }

    public static void openFromServer() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) return;
        // Does nothing when a SkillTreeScreen is already current, so a repeated server request
        // does not stack a second one on top.
        if (!(minecraft.f_91080_ instanceof SkillTreeScreen)) {
            // Only opens over no screen or the pause screen.
            if (compatible(minecraft)) {
                minecraft.m_91152_(new SkillTreeScreen(minecraft.f_91080_));
            }
        }
    }

    /**
     * True when f_91080_ is null or a PauseScreen; any other screen blocks every screen opened by
     * a key.
     */
    private static boolean compatible(Minecraft minecraft) {
        return minecraft.f_91080_ == null || minecraft.f_91080_ instanceof PauseScreen;
    }

    private static void handleAbilityKeys(Minecraft minecraft) {
        // Stricter than compatible(): abilities need f_91080_ to be null, so the pause screen
        // blocks them too.
        boolean gameplayReady = minecraft.f_91074_ != null && minecraft.f_91073_ != null && minecraft.f_91080_ == null;
        for (int slot = 0; slot < ModKeyMappings.ABILITY_SLOTS.length; slot++) {
            KeyMapping mapping = ModKeyMappings.ABILITY_SLOTS[slot];
            boolean down = mapping.m_90857_();
            // A fresh press begins targeting only if ClientAbilitySlots has a definition at this
            // slot on the current page; an empty slot does nothing.
            if (gameplayReady && down && !abilityHeld[slot]) {
                SkillDefinition definition = ClientAbilitySlots.definitionAt(slot, ClientSkillState.data());
                if (definition != null) AbilityTargeting.begin(slot, definition);
            }
            // Release acts only for the slot AbilityTargeting is tracking, so releasing one key
            // never confirms another slot's targeting. If a screen opened while the key was held,
            // the release cancels instead of confirming.
            if (!down && abilityHeld[slot] && AbilityTargeting.slot() == slot) {
                if (gameplayReady) AbilityTargeting.confirm();
                else AbilityTargeting.cancel();
            }
            // Updated even when gameplay is not ready, so a key pressed under a screen and still
            // held after it closes does not count as a new press.
            abilityHeld[slot] = down;
            // Discard queued clicks; activation is driven by the held state above.
            while (mapping.m_90859_()) {}
        }
        boolean pageDown = ModKeyMappings.NEXT_ABILITY_PAGE.m_90857_();
        if (gameplayReady && pageDown && !pageHeld) {
            ClientAbilitySlots.nextPage(ClientSkillState.data());
        }
        pageHeld = pageDown;
        while (ModKeyMappings.NEXT_ABILITY_PAGE.m_90859_()) {}
    }

    /**
     * The mapping's m_90863_ component, passed through m_6881_ and coloured gold and bold for the
     * hint messages.
     */
    private static Component styledKey(KeyMapping mapping) {
        return mapping.m_90863_().m_6881_().m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD);
    }

    private ClientEventHandler() {}
}
