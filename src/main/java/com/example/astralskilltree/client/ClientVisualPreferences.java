/*
 * Reads the ability-particle setting from the client config and sends it to the server as a
 * VisualPreferences message.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.config.ClientConfig;
import com.example.astralskilltree.common.network.AstralNetwork;

public final class ClientVisualPreferences {
    public static void synchronize() {
        AstralNetwork.CHANNEL.sendToServer(new AstralNetwork.VisualPreferences(ClientConfig.SHOW_ABILITY_PARTICLES.get()));
    }

    private ClientVisualPreferences() {}
}
