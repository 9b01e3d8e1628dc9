// Stand-in: the game's ids.
package net.minecraft.resources;

public class ResourceLocation {
    public ResourceLocation(String namespace, String path) {}
}
