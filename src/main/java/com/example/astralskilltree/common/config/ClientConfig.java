package com.example.astralskilltree.common.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

/** Client settings: HUD placement, and how abilities are shown. */
public final class ClientConfig {
    public enum HudElement {
        POINTS, PROGRESS, MANA, ABILITIES, TRANSFORMATION, TACTICAL, DEATH_COMPASS;

        public String translationKey() {
            return "hud.astral_skill_tree." + name().toLowerCase(Locale.ROOT);
        }
    }

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder().push("hud");
    public static final ForgeConfigSpec.ConfigValue<Double> HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.25, 4.0);
    public static final ForgeConfigSpec.ConfigValue<Boolean> COMPACT_HUD = BUILDER.define("compact", false);
    public static final ForgeConfigSpec.ConfigValue<Integer> HUD_OFFSET_X = BUILDER.defineInRange("offsetX", 0, -9999, 9999);
    public static final ForgeConfigSpec.ConfigValue<Integer> HUD_OFFSET_Y = BUILDER.defineInRange("offsetY", 0, -9999, 9999);
    /** Each element's x offset at twice its ordinal, then its y offset. */
    private static final List<ForgeConfigSpec.ConfigValue<Integer>> OFFSETS = new ArrayList<>();

    static {
        for (HudElement element : HudElement.values()) {
            BUILDER.push(element.name().toLowerCase(Locale.ROOT));
            OFFSETS.add(BUILDER.defineInRange("x", 0, -9999, 9999));
            OFFSETS.add(BUILDER.defineInRange("y", 0, -9999, 9999));
            BUILDER.pop();
        }
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOW_ABILITY_PARTICLES = BUILDER.pop().define("showAbilityParticles", true);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int hudOffsetX(HudElement element) {
        return OFFSETS.get(element.ordinal() * 2).get();
    }

    public static int hudOffsetY(HudElement element) {
        return OFFSETS.get(element.ordinal() * 2 + 1).get();
    }

    public static void setHudOffset(HudElement element, int x, int y) {
        OFFSETS.get(element.ordinal() * 2).set(x);
        OFFSETS.get(element.ordinal() * 2 + 1).set(y);
    }

    public static void resetHudElement(HudElement element) {
        setHudOffset(element, 0, 0);
    }

    public static void resetHudLayout() {
        for (HudElement element : HudElement.values()) resetHudElement(element);
        save();
    }

    public static void save() {
        SPEC.save();
    }

    private ClientConfig() {}
}
