package com.valvolor.client.tooltip;

import com.valvolor.config.ValvoLorConfig;

/**
 * The panel's colours, all derived from one base colour: the title's first colour code, or the config's
 * fallback frame colour. RGB values are 24-bit; ARGB values carry their alpha in the top byte.
 */
public final class TooltipColorTheme {

    // The 16 chat colours, codes 0-9 then a-f.
    private static final int[] CHAT_COLORS = {
        0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
        0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF
    };

    public final int baseRgb;
    public final int borderRgb;
    public final int borderDarkRgb;
    public final int titleColor;
    public final int bodyColor;
    public final int footerColor;
    public final int backgroundTop;
    public final int backgroundBottom;
    public final int innerTop;
    public final int innerBottom;
    public final int glow;

    private TooltipColorTheme(int base) {
        baseRgb = base;
        borderRgb = brighten(base, 1.05f);
        borderDarkRgb = mix(base, 0x000000, 0.55f);
        titleColor = brighten(base, 1.15f);
        bodyColor = ValvoLorConfig.defaultTextColor;
        footerColor = mix(base, 0xFFFFFF, 0.35f);
        backgroundTop = argb(ValvoLorConfig.backgroundAlpha, mix(base, 0x000000, 0.86f));
        backgroundBottom = argb(ValvoLorConfig.backgroundAlpha, mix(base, 0x000000, 0.94f));
        innerTop = argb(45, base);
        innerBottom = argb(0, base);
        glow = argb((int) (ValvoLorConfig.glowStrength * 255), borderRgb);
    }

    /**
     * Format codes (k-o, r) are passed over; the first colour code, after a section sign or '&', sets the base.
     */
    public static TooltipColorTheme fromTitle(String title) {
        for (int i = 0; title != null && i < title.length() - 1; i++) {
            char sign = title.charAt(i);
            int code = Character.digit(title.charAt(i + 1), 16);
            if ((sign == '\u00a7' || sign == '&') && code >= 0) {
                return new TooltipColorTheme(CHAT_COLORS[code]);
            }
        }
        return new TooltipColorTheme(ValvoLorConfig.defaultFrameColor);
    }

    public static int argb(int alpha, int rgb) {
        return Math.max(0, Math.min(255, alpha)) << 24 | rgb & 0xFFFFFF;
    }

    public static int brighten(int rgb, float factor) {
        int result = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            result |= Math.min(255, (int) ((rgb >> shift & 255) * factor)) << shift;
        }
        return result;
    }

    public static int mix(int from, int to, float amount) {
        int result = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            int start = from >> shift & 255;
            result |= (int) (start + ((to >> shift & 255) - start) * amount) << shift;
        }
        return result;
    }
}
