// Stand-in for the game's world on the client: only its presence matters to the mod.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
