/*
 * Builds one spec whose layout follows the order of static initialisation. The hud table takes the
 * scale, the compact flag and the global offsets, then one sub-table per HudElement, named by its
 * lower-case name, holding x and y. After hud is closed, showAbilityParticles sits at the top
 * level. Each HudElement keeps its own offset handles, so the accessors read and write by element.
 * setHudOffset and resetHudElement change values without saving, and only resetHudLayout ends with
 * save.
 */
package com.example.astralskilltree.common.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

/** Client settings: HUD placement, and how abilities are shown. */
public final class ClientConfig {
    public enum HudElement {
        POINTS, PROGRESS, MANA, ABILITIES, TRANSFORMATION, TACTICAL, DEATH_COMPASS;

        private ForgeConfigSpec.ConfigValue<Integer> offsetX;
        private ForgeConfigSpec.ConfigValue<Integer> offsetY;

        public String translationKey() {
            // POINTS gives hud.astral_skill_tree.points, and DEATH_COMPASS gives
            // hud.astral_skill_tree.death_compass.
            return "hud.astral_skill_tree." + name().toLowerCase(Locale.ROOT);
        }
    }

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder().push("hud");
    public static final ForgeConfigSpec.ConfigValue<Double> HUD_SCALE = BUILDER.defineInRange("scale", 1.0, 0.25, 4.0);
    public static final ForgeConfigSpec.ConfigValue<Boolean> COMPACT_HUD = BUILDER.define("compact", false);
    public static final ForgeConfigSpec.ConfigValue<Integer> HUD_OFFSET_X = BUILDER.defineInRange("offsetX", 0, -9999, 9999);
    public static final ForgeConfigSpec.ConfigValue<Integer> HUD_OFFSET_Y = BUILDER.defineInRange("offsetY", 0, -9999, 9999);

    static {
        for (HudElement element : HudElement.values()) {
            BUILDER.push(element.name().toLowerCase(Locale.ROOT));
            element.offsetX = BUILDER.defineInRange("x", 0, -9999, 9999);
            element.offsetY = BUILDER.defineInRange("y", 0, -9999, 9999);
            BUILDER.pop();
        }
    }

    public static final ForgeConfigSpec.ConfigValue<Boolean> SHOW_ABILITY_PARTICLES = BUILDER.pop().define("showAbilityParticles", true);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static int hudOffsetX(HudElement element) {
        return element.offsetX.get();
    }

    public static int hudOffsetY(HudElement element) {
        return element.offsetY.get();
    }

    public static void setHudOffset(HudElement element, int x, int y) {
        element.offsetX.set(x);
        element.offsetY.set(y);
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
