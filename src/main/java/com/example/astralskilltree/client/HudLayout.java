/*
 * Computes each HUD element's rectangle in two stages. logicalBounds places the element from the
 * screen size alone, anchored to the centre, the bottom or the top. screenBounds then adds the
 * element's configured offset, multiplies by HUD_SCALE and shifts by the global translation.
 * HudEditorScreen inverts the second stage to turn a drag position back into an offset.
 */
package com.example.astralskilltree.client;

import com.example.astralskilltree.common.config.ClientConfig;

/**
 * HUD element rectangles, both unscaled and after the configured scale and offsets.
 */
public final class HudLayout {
    public record Rect(float x, float y, float width, float height) {
        public boolean contains(double mouseX, double mouseY) {
            // Half-open: points on the right and bottom edges are outside.
            return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        }
    }

    public static Rect logicalBounds(ClientConfig.HudElement element, int screenWidth, int screenHeight) {
        int centerX = screenWidth / 2;
        int bottom = screenHeight;
        int left = centerX - 91;
        int infoLeft = centerX + 97;
        // The info column is the space right of infoLeft less 4 pixels, kept between 52 and 92.
        int infoWidth = Math.max(52, Math.min(92, screenWidth - infoLeft - 4));
        int manaY = bottom - 18;
        boolean compact = ClientConfig.COMPACT_HUD.get();
        int slotSize = compact ? 20 : 24;
        int gap = 3;
        int zoneWidth = slotSize * 2 + gap;
        // Example: at width 400 and height 240, not compact, this gives infoLeft 297, infoWidth
        // min(92, 99)=92, zoneWidth 51, zoneX 317, manaY 222 and zoneY 168.
        int zoneX = infoLeft + (infoWidth - zoneWidth) / 2;
        int zoneY = manaY - slotSize * 2 - gap - 3;

        return switch (element) {
            case POINTS -> new Rect(left - 27, bottom - 23, 23, 23);
            case PROGRESS -> new Rect(left - 1, bottom - 55, 184, 19);
            case MANA -> new Rect(infoLeft, manaY, infoWidth, 14);
            // The non-compact abilities box grows 11 pixels upward; in the example above that is y
            // 157 with height 62.
            case ABILITIES -> new Rect(zoneX, compact ? zoneY : zoneY - 11, zoneWidth,
                    slotSize * 2 + gap + (compact ? 0 : 11));
            case TRANSFORMATION -> {
                int buttonWidth = Math.min(224, screenWidth - 18);
                yield new Rect(screenWidth / 2f - buttonWidth / 2f, 8, buttonWidth, 28);
            }
            case TACTICAL -> new Rect(screenWidth / 2f - 75, screenHeight / 2f + 18, 150, 25);
            case DEATH_COMPASS -> new Rect(screenWidth / 2f - 84, screenHeight - 62, 168, 15);
        };
    }

    public static Rect screenBounds(ClientConfig.HudElement element, int screenWidth, int screenHeight) {
        Rect base = logicalBounds(element, screenWidth, screenHeight);
        float scale = ClientConfig.HUD_SCALE.get().floatValue();
        float translateX = globalTranslateX(screenWidth, scale);
        float translateY = globalTranslateY(screenHeight, scale);
        return new Rect(
                translateX + (base.x + ClientConfig.hudOffsetX(element)) * scale,
                translateY + (base.y + ClientConfig.hudOffsetY(element)) * scale,
                base.width * scale,
                base.height * scale);
    }

    public static float globalTranslateX(int screenWidth, float scale) {
        // Half the width lost to scaling is added back, so the scaled layout stays centred
        // horizontally before HUD_OFFSET_X applies.
        return ClientConfig.HUD_OFFSET_X.get() + screenWidth * (1f - scale) * 0.5f;
    }

    public static float globalTranslateY(int screenHeight, float scale) {
        // Anchors to the bottom. With height 240 and scale 0.5 the shift is 120 plus HUD_OFFSET_Y,
        // and a point at y 240 maps to 120 + 240*0.5 = 240.
        return ClientConfig.HUD_OFFSET_Y.get() + screenHeight * (1f - scale);
    }

    private HudLayout() {}
}
