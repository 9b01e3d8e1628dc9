// Stand-in: the game's ids.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {}
