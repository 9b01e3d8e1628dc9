/*
 * Builds the mod's chat texts from language keys: a banner styled bold light purple, and a grey
 * tip that passes its message in as the key's argument.
 */
package com.example.astralskilltree.common.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public final class AstralChat {
    public static Component banner() {
        return Component.m_237115_("chat.astral_skill_tree.banner").m_130944_(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD);
    }

    public static Component tip(Component message) {
        return Component.m_237110_("chat.astral_skill_tree.tip", message).m_130944_(ChatFormatting.GRAY);
    }

    private AstralChat() {}
}
