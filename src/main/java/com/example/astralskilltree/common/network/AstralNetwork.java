package com.example.astralskilltree.common.network;

import com.example.astralskilltree.client.ClientEventHandler;
import com.example.astralskilltree.client.ClientSkillState;
import com.example.astralskilltree.common.skill.PlayerSkillData;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel and its messages. */
public final class AstralNetwork {
    private static final String VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("astral_skill_tree", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    /** To the server: cast the skill at the aimed point. */
    public record CastAbility(String skillId, double x, double y, double z) {
        void encode(FriendlyByteBuf buf) {
            buf.m_130070_(skillId);
            buf.writeDouble(x);
            buf.writeDouble(y);
            buf.writeDouble(z);
        }

        static CastAbility decode(FriendlyByteBuf buf) {
            return new CastAbility(buf.m_130277_(), buf.readDouble(), buf.readDouble(), buf.readDouble());
        }
    }

    /** To the server. */
    public record VisualPreferences(boolean showAbilityParticles) {
        void encode(FriendlyByteBuf buf) {
            buf.writeBoolean(showAbilityParticles);
        }

        static VisualPreferences decode(FriendlyByteBuf buf) {
            return new VisualPreferences(buf.readBoolean());
        }
    }

    /** To the client: the skills unlocked. */
    public record SkillData(Set<String> unlocked) {
        void encode(FriendlyByteBuf buf) {
            buf.writeInt(unlocked.size());
            unlocked.forEach(buf::m_130070_);
        }

        static SkillData decode(FriendlyByteBuf buf) {
            Set<String> unlocked = new HashSet<>();
            for (int count = buf.readInt(); count > 0; count--) unlocked.add(buf.m_130277_());
            return new SkillData(unlocked);
        }
    }

    /** To the client: open the skill tree. */
    public record OpenSkillTree() {
    }

    /** Ids are fixed by this order; the server uses the same. */
    public static void register() {
        CHANNEL.messageBuilder(CastAbility.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(CastAbility::encode).decoder(CastAbility::decode).add();
        CHANNEL.messageBuilder(VisualPreferences.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .encoder(VisualPreferences::encode).decoder(VisualPreferences::decode).add();
        CHANNEL.messageBuilder(SkillData.class, 2, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SkillData::encode).decoder(SkillData::decode)
                .consumerMainThread((message, context) -> ClientSkillState.set(new PlayerSkillData(message.unlocked()))).add();
        CHANNEL.messageBuilder(OpenSkillTree.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                .encoder((message, buf) -> { }).decoder(buf -> new OpenSkillTree())
                .consumerMainThread((message, context) -> ClientEventHandler.openFromServer()).add();
    }

    private AstralNetwork() {}
}
