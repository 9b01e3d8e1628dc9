// Stand-in: the game's ids, which the stand-in network does not need.
package net.minecraft.resources;

public class ResourceLocation {
    public ResourceLocation(String namespace, String path) {}
}
