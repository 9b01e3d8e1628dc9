package com.example.astralskilltree.common.skill;

import java.util.List;

/** A skill of the tree; every skill is an ability. The root has no parent. */
public record SkillDefinition(String id, String parent) {
    /** Depth first, as the tree screen lists them. */
    public static final List<SkillDefinition> ALL = List.of(
            new SkillDefinition("core", null),
            new SkillDefinition("bolt", "core"),
            new SkillDefinition("meteor", "bolt"),
            new SkillDefinition("nova", "bolt"),
            new SkillDefinition("shield", "core"),
            new SkillDefinition("blink", "shield"));

    public String translationKey() {
        return "skill.astral_skill_tree." + id;
    }
}
