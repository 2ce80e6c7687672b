/*
 * Checks how fromTitle picks the base colour and which theme fields follow the static config. Each
 * test ends by loading the defaults from a file that is absent from its fresh temporary folder.
 */
package com.valvolor.client.tooltip;

import static org.junit.Assert.assertEquals;

import com.valvolor.config.ValvoLorConfig;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TooltipColorThemeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreDefaultConfig() {
        ValvoLorConfig.load(new File(folder.getRoot(), "yeezylore.cfg"));
    }

    @Test
    public void baseColourIsTheTitlesFirstColourCode() {
        assertEquals(0x55FFFF, TooltipColorTheme.fromTitle("\u00a7bSword \u00a7cRed").baseRgb);
        assertEquals(0xFFAA00, TooltipColorTheme.fromTitle("&6Amulet").baseRgb);
        // §l and &r are format codes and x is no code, so the upper-case §C sets the base: C is
        // 12, which gives FF5555.
        assertEquals(0xFF5555, TooltipColorTheme.fromTitle("\u00a7l&rx\u00a7CBold").baseRgb);
    }

    @Test
    public void titleWithoutColourTakesTheConfigColours() {
        ValvoLorConfig.defaultFrameColor = 0x123456;
        ValvoLorConfig.defaultTextColor = 0x00FF00;
        ValvoLorConfig.backgroundAlpha = 100;
        ValvoLorConfig.glowStrength = 1.0F;

        // The & is followed by a space, so no colour code is found and the config frame colour is
        // used; the glow alpha is 1.0 × 255 = 255.
        TooltipColorTheme theme = TooltipColorTheme.fromTitle("\u00a7lPlain & simple");
        assertEquals(0x123456, theme.baseRgb);
        assertEquals(0x00FF00, theme.bodyColor);
        assertEquals(100, theme.backgroundTop >>> 24);
        assertEquals(100, theme.backgroundBottom >>> 24);
        assertEquals(255, theme.glow >>> 24);
    }

    @Test
    public void ampersandCodesBecomeSectionSigns() {
        // &z stays because z is no code, &L converts because upper case counts, and the trailing &
        // stays because no character follows it.
        assertEquals("\u00a7aA & b &z \u00a7Lc&", LegacyText.translateAlternateColorCodes("&aA & b &z &Lc&"));
    }
}
