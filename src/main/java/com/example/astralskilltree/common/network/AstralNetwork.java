package com.example.astralskilltree.common.network;

import com.example.astralskilltree.client.ClientEventHandler;
import com.example.astralskilltree.client.ClientSkillState;
import com.example.astralskilltree.common.skill.PlayerSkillData;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel. Message ids follow the order of register(). */
public final class AstralNetwork {
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("astral_skill_tree", "main"), () -> "1", "1"::equals, "1"::equals);

    public record CastAbility(String skillId, double x, double y, double z) {}

    public record VisualPreferences(boolean showAbilityParticles) {}

    public record OpenSkillTree() {}

    public static void register() {
        CHANNEL.messageBuilder(CastAbility.class, 0, NetworkDirection.PLAY_TO_SERVER).encoder((message, buf) -> buf.m_130070_(message.skillId())
                .writeDouble(message.x()).writeDouble(message.y()).writeDouble(message.z()))
                .decoder(buf -> new CastAbility(buf.m_130277_(), buf.readDouble(), buf.readDouble(), buf.readDouble())).add();
        CHANNEL.messageBuilder(VisualPreferences.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .encoder((message, buf) -> buf.writeBoolean(message.showAbilityParticles()))
                .decoder(buf -> new VisualPreferences(buf.readBoolean())).add();
        CHANNEL.messageBuilder(PlayerSkillData.class, 2, NetworkDirection.PLAY_TO_CLIENT).encoder((data, buf) -> {
            buf.writeInt(data.unlocked().size());
            data.unlocked().forEach(buf::m_130070_);
        }).decoder(buf -> new PlayerSkillData(IntStream.range(0, buf.readInt()).mapToObj(index -> buf.m_130277_())
                .collect(Collectors.toSet()))).consumerMainThread((data, context) -> ClientSkillState.set(data)).add();
        CHANNEL.messageBuilder(OpenSkillTree.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                .encoder((message, buf) -> {}).decoder(buf -> new OpenSkillTree())
                .consumerMainThread((message, context) -> ClientEventHandler.openFromServer()).add();
    }

    private AstralNetwork() {}
}
