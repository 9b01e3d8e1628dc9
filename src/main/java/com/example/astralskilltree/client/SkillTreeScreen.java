/*
 * Places SkillDefinition.ALL in list order on every frame and stores each skill's top-left corner
 * so that its children are placed from it. Every skill takes the next 44-pixel row, 60 pixels
 * right of its parent, and a root sits 140 pixels left of centre. A parent listed after its child
 * is not yet stored, so that child is drawn as a root.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The tree, indented by depth: unlocked skills in gold, available ones in violet, locked ones in grey. */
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
        Map<String, int[]> corners = new HashMap<>();
        for (SkillDefinition skill : SkillDefinition.ALL) {
            int[] parent = corners.get(skill.parent());
            int x = parent == null ? f_96543_ / 2 - 140 : parent[0] + 60;
            // corners.size() counts the skills placed so far: core sits at y 40, bolt at 84 and
            // meteor at 128, and meteor and nova sit 120 pixels right of core.
            int y = 40 + corners.size() * 44;
            corners.put(skill.id(), new int[] {x, y});
            if (parent != null) {
                // The elbow runs down from 10 pixels inside the bottom of the parent's box to the
                // child's middle row, then right to the child's left edge.
                graphics.m_280509_(parent[0] + 10, parent[1] + 24, parent[0] + 11, y + 13, 0xFF7455C5);
                graphics.m_280509_(parent[0] + 11, y + 12, x, y + 13, 0xFF7455C5);
            }
            int color = unlocked.contains(skill.id()) ? 0xFFFFD66B
                    : parent == null || unlocked.contains(skill.parent()) ? 0xFFC7B0FF : 0xFF4B5066;
            AstralUi.roundedBorder(graphics, x, y, 110, 24, 7, color, 0xD50A1020);
            graphics.m_280653_(f_96547_, Component.m_237115_(skill.translationKey()), x + 55, y + 8, color);
        }
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(previous);
    }
}
