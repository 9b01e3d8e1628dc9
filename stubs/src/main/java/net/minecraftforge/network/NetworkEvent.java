// Stand-in for Forge's network event: its context, which the stand-in handlers do not need.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
    }
}
