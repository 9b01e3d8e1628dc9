package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The tree, a row for each depth: unlocked skills in gold, available ones in violet, locked ones in grey. */
public final class SkillTreeScreen extends Screen {
    private final Screen previous;

    public SkillTreeScreen(Screen previous) {
        super(Component.m_237115_("screen.astral_skill_tree.skill_tree_title"));
        this.previous = previous;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 14, 0xFFFFD66B);
        Set<String> unlocked = ClientSkillState.data().unlocked();
        // Each skill's {depth, place in its row}, then its centre.
        Map<String, int[]> nodes = new HashMap<>();
        int[] rows = new int[SkillDefinition.ALL.size()];
        for (SkillDefinition skill : SkillDefinition.ALL) {
            int depth = skill.parent() == null ? 0 : nodes.get(skill.parent())[0] + 1;
            nodes.put(skill.id(), new int[] {depth, ++rows[depth]});
        }
        for (SkillDefinition skill : SkillDefinition.ALL) {
            int[] node = nodes.get(skill.id());
            int x = f_96543_ * node[1] / (rows[node[0]] + 1);
            int y = 60 + node[0] * 80;
            nodes.put(skill.id(), new int[] {x, y});
            int color = unlocked.contains(skill.id()) ? 0xFFFFD66B
                    : skill.parent() == null || unlocked.contains(skill.parent()) ? 0xFFC7B0FF : 0xFF4B5066;
            if (skill.parent() != null) {
                int[] parent = nodes.get(skill.parent());
                graphics.m_280509_(parent[0], parent[1] + 12, parent[0] + 1, y - 40, color);
                graphics.m_280509_(parent[0], y - 40, x + 1, y - 39, color);
                graphics.m_280509_(x, y - 40, x + 1, y - 12, color);
            }
            AstralUi.roundedBorder(graphics, x - 55, y - 12, 110, 24, 7, color, 0xD50A1020);
            graphics.m_280653_(f_96547_, Component.m_237115_(skill.translationKey()), x, y - 4, color);
        }
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(previous);
    }
}
