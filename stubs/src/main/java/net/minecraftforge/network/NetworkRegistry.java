// Stand-in: Forge's network registry.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /** The one channel, on which the stand-in server sends. */
    public static final SimpleChannel CHANNEL = new SimpleChannel();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
                                                 Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        return CHANNEL;
    }
}
