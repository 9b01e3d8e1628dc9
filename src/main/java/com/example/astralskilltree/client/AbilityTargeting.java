/*
 * Keeps one static aim at a time: begin records the slot and skill, tick copies the crosshair
 * position while a slot is set, and confirm sends that skill and position to the server, then
 * clears the slot.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.network.AstralNetwork;
import com.example.astralskilltree.common.skill.SkillDefinition;

import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;

/** The ability aimed while its key is held; the target follows the crosshair. */
public final class AbilityTargeting {
    private static int slot = -1;
    private static SkillDefinition definition;
    private static Vec3 target;

    public static void begin(int slot, SkillDefinition definition) {
        AbilityTargeting.slot = slot;
        AbilityTargeting.definition = definition;
    }

    public static void tick(Minecraft minecraft) {
        if (slot >= 0) target = minecraft.f_91077_.m_82450_();
    }

    /** -1 when idle. */
    public static int slot() {
        return slot;
    }

    public static void confirm() {
        // Needs a tick after some begin, since target starts null and is only set in tick.
        AstralNetwork.CHANNEL.sendToServer(new AstralNetwork.CastAbility(definition.id(), target.f_82479_, target.f_82480_, target.f_82481_));
        cancel();
    }

    public static void cancel() {
        slot = -1;
    }

    private AbilityTargeting() {}
}
