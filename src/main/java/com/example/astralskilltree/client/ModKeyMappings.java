/*
 * Declares the mod's key mappings under one category, each built as an AstralKeyMapping for a
 * keyboard key with a GLFW default. It registers every one when RegisterKeyMappingsEvent fires on
 * the mod event bus. ClientEventHandler polls these fields each tick and sizes its per-slot flags
 * from ABILITY_SLOTS.
 */
package com.example.astralskilltree.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "astral_skill_tree", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModKeyMappings {
    public static final String CATEGORY = "key.categories.astral_skill_tree";
    public static final KeyMapping OPEN_SKILL_TREE = new AstralKeyMapping("key.astral_skill_tree.open",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_K, CATEGORY);
    public static final KeyMapping ABILITY_SLOT_1 = keyMapping("key.astral_skill_tree.ability_slot_1", GLFW.GLFW_KEY_Z);
    public static final KeyMapping ABILITY_SLOT_2 = keyMapping("key.astral_skill_tree.ability_slot_2", GLFW.GLFW_KEY_X);
    public static final KeyMapping ABILITY_SLOT_3 = keyMapping("key.astral_skill_tree.ability_slot_3", GLFW.GLFW_KEY_C);
    public static final KeyMapping ABILITY_SLOT_4 = keyMapping("key.astral_skill_tree.ability_slot_4", GLFW.GLFW_KEY_V);
    public static final KeyMapping NEXT_ABILITY_PAGE = keyMapping("key.astral_skill_tree.next_ability_page", GLFW.GLFW_KEY_G);
    public static final KeyMapping OPEN_ABILITY_LOADOUT = keyMapping("key.astral_skill_tree.open_ability_loadout", GLFW.GLFW_KEY_B);
    public static final KeyMapping OPEN_HUD_EDITOR = keyMapping("key.astral_skill_tree.open_hud_editor", GLFW.GLFW_KEY_H);
    /**
     * Array order gives the slot indices 0 to 3 used by handleAbilityKeys and
     * ClientAbilitySlots.definitionAt. The array must stay below the four slot fields, because
     * static fields initialise in order and an earlier position would fill it with nulls.
     */
    public static final KeyMapping[] ABILITY_SLOTS = {
            ABILITY_SLOT_1, ABILITY_SLOT_2, ABILITY_SLOT_3, ABILITY_SLOT_4
    };

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SKILL_TREE);
        for (KeyMapping mapping : ABILITY_SLOTS) event.register(mapping);
        event.register(NEXT_ABILITY_PAGE);
        event.register(OPEN_ABILITY_LOADOUT);
        event.register(OPEN_HUD_EDITOR);
    }

    /**
     * Shared constructor for every mapping after OPEN_SKILL_TREE, which is built inline with the
     * same kind of arguments.
     */
    private static KeyMapping keyMapping(String key, int def) {
        return new AstralKeyMapping(key, InputConstants.Type.KEYSYM, def, CATEGORY);
    }
    private ModKeyMappings() {}
}
