// Stand-in: Forge's config spec, kept in a TOML file by NightConfig. Ranges are not checked.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.*;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private FileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        spec.correct(config);
        save();
    }

    public void save() { config.save(); }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        /**
         * Adds one level per call, while Forge's push splits a dotted name into levels.
         */
        public Builder push(String name) { path.add(name); return this; }

        public Builder pop() { path.remove(path.size() - 1); return this; }

        public ConfigValue<Boolean> define(String name, boolean fallback) { return value(name, fallback); }

        public ConfigValue<Integer> defineInRange(String name, int fallback, int min, int max) { return value(name, fallback); }

        public ConfigValue<Double> defineInRange(String name, double fallback, double min, double max) { return value(name, fallback); }

        public ForgeConfigSpec build() { return built; }

        private <T> ConfigValue<T> value(String name, T fallback) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            built.spec.define(key, fallback);
            return new ConfigValue<>(built, key);
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec owner, List<String> path) {
        public T get() { return owner.config.get(path); }

        public void set(T value) { owner.config.set(path, value); }
    }
}
