package com.example.astralskilltree;

import com.example.astralskilltree.common.config.ClientConfig;
import com.example.astralskilltree.common.network.AstralNetwork;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/** The mod's start: registers the client config and the network messages. */
@Mod("astral_skill_tree")
public final class AstralSkillTree {
    public AstralSkillTree() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        AstralNetwork.register();
    }
}
