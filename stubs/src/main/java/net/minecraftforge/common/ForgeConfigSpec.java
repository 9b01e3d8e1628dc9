// Stand-in for Forge's config spec: NightConfig checks the values and keeps them in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final ConfigSpec spec;
    private FileConfig config;

    ForgeConfigSpec(ConfigSpec spec) {
        this.spec = spec;
    }

    /** Reads the file, puts the default back for each value missing or out of range, and writes it. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = FileConfig.of(file, TomlFormat.instance());
        config.load();
        spec.correct(config);
        config.save();
    }

    public void save() {
        config.save();
    }

    public static class Builder {
        private final ConfigSpec spec = new ConfigSpec();
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean fallback) {
            BooleanValue value = track(new BooleanValue(), name);
            spec.define(value.path, fallback);
            return value;
        }

        public IntValue defineInRange(String name, int fallback, int min, int max) {
            IntValue value = track(new IntValue(), name);
            spec.defineInRange(value.path, fallback, min, max);
            return value;
        }

        public DoubleValue defineInRange(String name, double fallback, double min, double max) {
            DoubleValue value = track(new DoubleValue(), name);
            spec.defineInRange(value.path, fallback, min, max);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec built = new ForgeConfigSpec(spec);
            values.forEach(value -> value.owner = built);
            return built;
        }

        private <V extends ConfigValue<?>> V track(V value, String name) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        ForgeConfigSpec owner;

        public T get() {
            return owner.config.get(path);
        }

        public void set(T value) {
            owner.config.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
