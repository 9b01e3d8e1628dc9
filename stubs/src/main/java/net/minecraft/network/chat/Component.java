// Stand-in for the game's text: a literal, or a translation key resolved with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Component {
    /** Every en_us.json on the class path, loaded by the host. */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    /** Null for a literal, whose key is its text. */
    private final Object[] args;

    Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, new Object[0]);
    }

    public static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    public static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null);
    }

    public MutableComponent m_6881_() {
        return new MutableComponent(key, args);
    }

    public String getString() {
        if (args == null) return key;
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        return String.format(LANG.getOrDefault(key, key), values);
    }
}
