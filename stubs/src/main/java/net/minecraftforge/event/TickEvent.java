// Stand-in: Forge's tick events.
package net.minecraftforge.event;

/**
 * Lacks Forge's type, side fields.
 */
public class TickEvent {
    public final Phase phase;

    TickEvent(Phase phase) { this.phase = phase; }

    public enum Phase { START, END }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(phase); }
    }
}
