// Stand-in: Forge's network event.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {}
}
