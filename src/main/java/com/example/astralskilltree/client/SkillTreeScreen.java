package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** The skill tree: a row of nodes for each depth, each joined to its parent. */
public final class SkillTreeScreen extends Screen {
    /** Border, fill and text colours for unlocked, available and locked skills. */
    private static final int[][] LOOKS = {
            {0xFFFFD66B, 0x503E2D08, 0xFFFFD66B}, {0xFFC7B0FF, 0x482A204C, 0xFFBFCBEE}, {0xFF3A3F55, 0x2810172A, 0xFF6B7280}};
    private final Screen previous;

    public SkillTreeScreen(Screen previous) {
        super(Component.m_237115_("screen.astral_skill_tree.skill_tree_title"));
        this.previous = previous;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0030712);
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 14, 0xFFFFD66B);
        Map<String, Integer> depths = new HashMap<>();
        int[] perDepth = new int[SkillDefinition.ALL.size()];
        for (SkillDefinition skill : SkillDefinition.ALL) {
            int depth = skill.parent() == null ? 0 : depths.get(skill.parent()) + 1;
            depths.put(skill.id(), depth);
            perDepth[depth]++;
        }
        Set<String> unlocked = ClientSkillState.data().unlocked();
        int[] placed = new int[perDepth.length];
        Map<String, int[]> centres = new HashMap<>();
        for (SkillDefinition skill : SkillDefinition.ALL) {
            int depth = depths.get(skill.id());
            int x = f_96543_ * ++placed[depth] / (perDepth[depth] + 1);
            int y = 60 + depth * 80;
            centres.put(skill.id(), new int[] {x, y});
            int[] look = LOOKS[unlocked.contains(skill.id()) ? 0
                    : skill.parent() == null || unlocked.contains(skill.parent()) ? 1 : 2];
            if (skill.parent() != null) {
                // An elbow from the bottom of the parent to the top of this node.
                int[] parent = centres.get(skill.parent());
                int middle = (parent[1] + y) / 2;
                graphics.m_280509_(parent[0], parent[1] + 12, parent[0] + 1, middle, look[0]);
                graphics.m_280509_(parent[0], middle, x + 1, middle + 1, look[0]);
                graphics.m_280509_(x, middle, x + 1, y - 12, look[0]);
            }
            AstralUi.roundedBorder(graphics, x - 55, y - 12, 110, 24, 7, look[0], look[1]);
            graphics.m_280653_(f_96547_, Component.m_237115_(skill.translationKey()), x, y - 4, look[2]);
        }
    }

    @Override
    public void m_7379_() {
        f_96541_.m_91152_(previous);
    }
}
