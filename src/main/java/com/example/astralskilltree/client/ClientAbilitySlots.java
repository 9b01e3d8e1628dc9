package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.PlayerSkillData;
import com.example.astralskilltree.common.skill.SkillDefinition;

import java.util.List;

/** Pages of four ability slots, filled with the unlocked abilities in tree order. */
public final class ClientAbilitySlots {
    public static final int SLOTS = 4;
    private static int page;

    /** Null when the slot is empty on the current page. */
    public static SkillDefinition definitionAt(int slot, PlayerSkillData data) {
        List<SkillDefinition> abilities = data.abilities();
        int index = page * SLOTS + slot;
        return index < abilities.size() ? abilities.get(index) : null;
    }

    /** At least one page, even with no abilities. */
    public static int pages(PlayerSkillData data) {
        return Math.max(1, (data.abilities().size() + SLOTS - 1) / SLOTS);
    }

    public static void nextPage(PlayerSkillData data) {
        page = (page + 1) % pages(data);
    }

    public static void resetPage() {
        page = 0;
    }

    public static int page() {
        return page;
    }

    private ClientAbilitySlots() {}
}
