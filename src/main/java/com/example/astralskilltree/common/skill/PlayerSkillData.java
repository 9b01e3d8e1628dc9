package com.example.astralskilltree.common.skill;

import java.util.List;
import java.util.Set;

/** The ids of the skills a player has unlocked. */
public record PlayerSkillData(Set<String> unlocked) {
    public static final PlayerSkillData EMPTY = new PlayerSkillData(Set.of());

    /** The unlocked skills in tree order. */
    public List<SkillDefinition> abilities() {
        return SkillDefinition.ALL.stream().filter(skill -> unlocked.contains(skill.id())).toList();
    }
}
