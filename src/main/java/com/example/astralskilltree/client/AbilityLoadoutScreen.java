/*
 * Reads ClientSkillState and ClientAbilitySlots afresh on every frame and keeps no state but the
 * screen to return to. Panels are 150 pixels wide at a 160-pixel step from x 20, and each row
 * shows the unlocked ability at page times SLOTS plus slot, in tree order, or the empty-slot text
 * once that index passes the end of the list.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Every ability page side by side, the current one in gold: each slot's key and its ability. */
public final class AbilityLoadoutScreen extends Screen {
    private final Screen previous;

    public AbilityLoadoutScreen(Screen previous) {
        super(Component.m_237115_("screen.astral_skill_tree.loadout_title"));
        this.previous = previous;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 14, 0xFFFFD66B);
        List<SkillDefinition> abilities = ClientSkillState.data().abilities();
        // pages is at least 1, so with nothing unlocked one panel of empty slots is still drawn.
        for (int page = 0; page < ClientAbilitySlots.pages(ClientSkillState.data()); page++) {
            int x = 20 + page * 160;
            int accent = page == ClientAbilitySlots.page() ? 0xFFFFD66B : 0xFF7455C5;
            AstralUi.roundedBorder(graphics, x, 40, 150, 130, 7, accent, 0xD50A1020);
            graphics.m_280614_(f_96547_, Component.m_237110_("screen.astral_skill_tree.loadout_page", page + 1), x + 10, 48, accent, false);
            for (int slot = 0; slot < ClientAbilitySlots.SLOTS; slot++) {
                // With SLOTS at 4, page 1 (labelled 2) slot 2 reads index 6, the seventh unlocked
                // ability.
                int index = page * ClientAbilitySlots.SLOTS + slot;
                int y = 72 + slot * 24;
                graphics.m_280614_(f_96547_, ModKeyMappings.ABILITY_SLOTS[slot].m_90863_(), x + 14, y, 0xFFFFD66B, false);
                graphics.m_280614_(f_96547_, Component.m_237115_(index < abilities.size()
                        ? abilities.get(index).translationKey() : "screen.astral_skill_tree.loadout_empty"), x + 32, y, 0xFFBFCBEE, false);
            }
        }
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(previous);
    }
}
