/*
 * Holds the tooltip settings as public static fields that other code reads directly. Until load
 * runs the initializer values apply, and they match the defaults passed to the config calls. load
 * reads a Forge Configuration file with keys grouped under client, style, content and integration,
 * limits or parses each value, and writes the file back only when loading added or changed
 * entries.
 */
package com.valvolor.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public final class ValvoLorConfig
{
    public static boolean customTooltipEnabled = true;
    /**
     * After load this lies within 40..245, the bounds passed to getInt.
     */
    public static int backgroundAlpha = 220;
    public static int maxTooltipWidth = 270;
    public static int minTooltipWidth = 150;
    public static int padding = 9;
    /**
     * Kept within 0.0..1.0 after load.
     */
    public static float glowStrength = 0.42F;
    public static boolean showIcon = true;
    public static boolean showItemIdentifier = true;
    /**
     * Colors are 24-bit RGB values with no alpha byte.
     */
    public static int defaultFrameColor = 0x35FF66;
    public static int defaultTitleColor = 0x67FF72;
    public static int defaultTextColor = 0xE8E8E8;
    public static int defaultAccentColor = 0xFFE56A;
    public static String footerLorePrefix = "[action]";
    public static String footerNbtPath = "YeezyLoreAction";
    public static boolean mirrorVanillaDisplayLore = true;
    public static boolean hideVanillaTooltipForCustomLore = true;

    private ValvoLorConfig() {}

    /**
     * Every field is reassigned on each call, so calling it again rereads the whole file and
     * overwrites earlier values.
     */
    public static void load(File file)
    {
        Configuration config = new Configuration(file);
        try
        {
            config.load();

            customTooltipEnabled = config.getBoolean("customTooltipEnabled", "client", true,
                "Enable the custom client-side item tooltip renderer.");
            showIcon = config.getBoolean("showIcon", "client", true,
                "Show the hovered ItemStack icon in the tooltip header.");
            showItemIdentifier = config.getBoolean("showItemIdentifier", "client", true,
                "Show the item identifier only when Minecraft advanced item tooltips are enabled. This uses the vanilla identifier; it does not append a custom id.");

            backgroundAlpha = config.getInt("backgroundAlpha", "style", 220, 40, 245,
                "Panel background alpha from 40 to 245.");
            maxTooltipWidth = config.getInt("maxTooltipWidth", "style", 270, 120, 520,
                "Maximum tooltip width in scaled GUI pixels before automatic wrapping.");
            minTooltipWidth = config.getInt("minTooltipWidth", "style", 150, 80, 360,
                "Minimum tooltip width in scaled GUI pixels.");
            padding = config.getInt("padding", "style", 9, 4, 18,
                "Inner spacing around tooltip content.");
            // glowStrength is read through the generic double getter with no range passed, so it
            // is limited by hand below: 1.7 becomes 1.0 and -0.2 becomes 0.0.
            glowStrength = (float) config.get("style", "glowStrength", 0.42D,
                "Glow strength from 0.0 to 1.0.").getDouble(0.42D);
            if (glowStrength < 0.0F)
                glowStrength = 0.0F;
            else if (glowStrength > 1.0F)
                glowStrength = 1.0F;

            defaultFrameColor = parseHex(config.getString("defaultFrameColor", "style", "#35FF66",
                "Fallback theme color used when the item name has no legacy color code."), 0x35FF66);
            defaultTitleColor = parseHex(config.getString("defaultTitleColor", "style", "#67FF72",
                "Fallback title color kept for legacy /ylore data."), 0x67FF72);
            defaultTextColor = parseHex(config.getString("defaultTextColor", "style", "#E8E8E8",
                "Default body text color."), 0xE8E8E8);
            defaultAccentColor = parseHex(config.getString("defaultAccentColor", "style", "#FFE56A",
                "Default accent color kept for legacy /ylore data."), 0xFFE56A);

            footerLorePrefix = config.getString("footerLorePrefix", "content", "[action]",
                "Lore line prefix that marks a footer action. The prefix is removed from the rendered body. Empty disables lore footer detection.");
            footerNbtPath = config.getString("footerNbtPath", "content", "YeezyLoreAction",
                "NBT string path used as footer action text. Examples: YeezyLoreAction or YeezyLore.Action. Empty disables NBT footer detection.");

            mirrorVanillaDisplayLore = config.getBoolean("mirrorVanillaDisplayLore", "integration", true,
                "Legacy /ylore option: also write display.Name/display.Lore when using the optional command code.");
            hideVanillaTooltipForCustomLore = config.getBoolean("hideVanillaTooltipForCustomLore", "integration", true,
                "Deprecated compatibility flag. Only items marked with YeezyLoreStyled use the custom renderer.");
        }
        finally
        {
            // Being in finally, the save also runs when reading throws, so entries created before
            // the failure are still written.
            if (config.hasChanged())
                config.save();
        }
    }

    /**
     * Strips a leading "#" and then a leading "0x" or "0X", so "#35FF66", "0x35FF66" and bare hex
     * all parse. Only the low 24 bits are kept, so "7F35FF66" yields 0x35FF66. Text that is not
     * hex, including eight digits above 7FFFFFFF that overflow int, returns the fallback.
     */
    private static int parseHex(String raw, int fallback)
    {
        if (raw == null)
            return fallback;

        String value = raw.trim();
        if (value.startsWith("#"))
            value = value.substring(1);
        if (value.startsWith("0x") || value.startsWith("0X"))
            value = value.substring(2);

        try
        {
            return Integer.parseInt(value, 16) & 0xFFFFFF;
        }
        catch (NumberFormatException ignored)
        {
            return fallback;
        }
    }
}
