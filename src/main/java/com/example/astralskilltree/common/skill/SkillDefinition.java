package com.example.astralskilltree.common.skill;

import java.util.List;

/** A skill of the tree; every skill is an ability. The root has no parent. */
public record SkillDefinition(String id, String parent) {
    /** The whole tree, each parent before its children. */
    public static final List<SkillDefinition> ALL = List.of(
            new SkillDefinition("astral_core", null),
            new SkillDefinition("star_bolt", "astral_core"),
            new SkillDefinition("astral_shield", "astral_core"),
            new SkillDefinition("meteor", "star_bolt"),
            new SkillDefinition("nova", "star_bolt"),
            new SkillDefinition("blink", "astral_shield"));

    public String translationKey() {
        return "skill.astral_skill_tree." + id;
    }
}
