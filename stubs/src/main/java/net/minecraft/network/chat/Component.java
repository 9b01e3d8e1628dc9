// Stand-in: the game's text, without styles.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    /** The game's own text, then the mods' en_us.json files, loaded by the host. */
    public static final Map<String, String> LANG = new HashMap<>(Map.of("gui.done", "Done"));
    private final String key;
    /** Null for a literal, whose key is its text. */
    private final Object[] args;

    private Component(String key, Object[] args) { this.key = key; this.args = args; }

    public static Component m_237115_(String key) { return m_237110_(key); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public static Component m_237113_(String text) { return new Component(text, null); }

    public Component m_6881_() { return this; }

    public Component m_130944_(ChatFormatting... formats) { return this; }

    public String getString() {
        return args == null ? key : String.format(LANG.getOrDefault(key, key),
                Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
