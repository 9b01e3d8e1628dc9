// Stand-in for the game's namespaced id. The stand-in network has one channel, so the name is not kept.
package net.minecraft.resources;

public class ResourceLocation {
    public ResourceLocation(String namespace, String path) {
    }
}
