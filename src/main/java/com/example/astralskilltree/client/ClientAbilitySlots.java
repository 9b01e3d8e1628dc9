/*
 * Turns a slot key on the current page into an index, page times SLOTS plus slot, into the
 * unlocked abilities, with null past the end; the static page steps and wraps through nextPage and
 * goes back to 0 through resetPage.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.PlayerSkillData;
import com.example.astralskilltree.common.skill.SkillDefinition;

/** Pages of four ability slots, holding the unlocked abilities in tree order. */
public final class ClientAbilitySlots {
    public static final int SLOTS = ModKeyMappings.ABILITY_SLOTS.length;
    private static int page;

    public static SkillDefinition definitionAt(int slot, PlayerSkillData data) {
        int index = page * SLOTS + slot;
        return index < data.abilities().size() ? data.abilities().get(index) : null;
    }

    public static int pages(PlayerSkillData data) {
        // Rounds up with a floor of one: five abilities over four slots make 2 pages, and none
        // make 1.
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
