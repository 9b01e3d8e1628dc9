/*
 * Opens one channel, astral_skill_tree:main, that sends protocol version "1" and accepts only "1"
 * from either side. register, which the mod's constructor calls, then gives four message types the
 * ids 0 to 3. Each decoder reads fields in the order its encoder wrote them. CastAbility and
 * VisualPreferences get empty handlers, PlayerSkillData replaces ClientSkillState's copy, and
 * OpenSkillTree calls ClientEventHandler.openFromServer.
 */
package com.example.astralskilltree.common.network;

import com.example.astralskilltree.client.ClientEventHandler;
import com.example.astralskilltree.client.ClientSkillState;
import com.example.astralskilltree.common.skill.PlayerSkillData;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel; the server knows each message by its id. */
public final class AstralNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("astral_skill_tree", "main"), () -> "1", "1"::equals, "1"::equals);

    public record CastAbility(String skillId, double x, double y, double z) {}

    public record VisualPreferences(boolean showAbilityParticles) {}

    public record OpenSkillTree() {}

    /** Server-bound messages are handled by the server half of the mod. */
    public static void register() {
        CHANNEL.registerMessage(0, CastAbility.class, (message, buf) -> buf.m_130070_(message.skillId())
                .writeDouble(message.x()).writeDouble(message.y()).writeDouble(message.z()),
                buf -> new CastAbility(buf.m_130277_(), buf.readDouble(), buf.readDouble(), buf.readDouble()), (message, context) -> {});
        CHANNEL.registerMessage(1, VisualPreferences.class, (message, buf) -> buf.writeBoolean(message.showAbilityParticles()),
                buf -> new VisualPreferences(buf.readBoolean()), (message, context) -> {});
        // Unlocked ids travel as one comma-joined string, so an id must not hold a comma.
        // Set.copyOf drops duplicate ids instead of failing. An empty set reads back as one empty
        // id, which matches no skill.
        CHANNEL.registerMessage(2, PlayerSkillData.class, (data, buf) -> buf.m_130070_(String.join(",", data.unlocked())),
                buf -> new PlayerSkillData(Set.copyOf(List.of(buf.m_130277_().split(",")))), (data, context) -> ClientSkillState.set(data));
        CHANNEL.registerMessage(3, OpenSkillTree.class, (message, buf) -> {}, buf -> new OpenSkillTree(),
                (message, context) -> ClientEventHandler.openFromServer());
    }

    private AstralNetwork() {}
}
