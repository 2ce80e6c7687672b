package com.valvolor.client.tooltip;

/**
 * Legacy '&' colour codes, as Skript and plugins write them.
 */
public final class LegacyText {

    private static final String CODES = "0123456789abcdefklmnorABCDEFKLMNOR";

    private LegacyText() {
    }

    /**
     * An '&' directly followed by a code character becomes the section sign; every other character stays.
     */
    public static String translateAlternateColorCodes(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == '&' && CODES.indexOf(chars[i + 1]) >= 0) {
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
