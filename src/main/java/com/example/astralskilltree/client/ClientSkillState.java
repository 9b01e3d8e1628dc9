/*
 * Holds the client's copy of the player's skill data, which is EMPTY until a sync replaces it
 * whole, and EMPTY again after clear.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.skill.PlayerSkillData;

public final class ClientSkillState {
    private static PlayerSkillData data = PlayerSkillData.EMPTY;

    public static PlayerSkillData data() {
        return data;
    }

    public static void set(PlayerSkillData data) {
        ClientSkillState.data = data;
    }

    public static void clear() {
        data = PlayerSkillData.EMPTY;
    }

    private ClientSkillState() {}
}
