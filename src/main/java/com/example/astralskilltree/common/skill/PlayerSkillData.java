/*
 * Holds the unlocked skill ids; abilities keeps the order of SkillDefinition.ALL and ignores ids
 * that name no skill there.
 */
package com.example.astralskilltree.common.skill;

import java.util.List;
import java.util.Set;

public record PlayerSkillData(Set<String> unlocked) {
    public static final PlayerSkillData EMPTY = new PlayerSkillData(Set.of());

    public List<SkillDefinition> abilities() {
        return SkillDefinition.ALL.stream().filter(skill -> unlocked.contains(skill.id())).toList();
    }
}
