package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's font: every visible character is 6 pixels wide and a section-sign code takes none.
 * Drawn text is recorded in drawn (stand-in use) as "text @x,y #RRGGBB".
 */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<String>();

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /** Breaks at the last space that fits, or inside a word longer than the width. */
    public List func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<String>();
        while (func_78256_a(text) > width) {
            int end = 1;
            while (func_78256_a(text.substring(0, end + 1)) <= width) {
                end++;
            }
            int space = text.lastIndexOf(' ', end);
            if (space > 0) {
                end = space;
            }
            lines.add(text.substring(0, end));
            text = text.substring(end).trim();
        }
        lines.add(text);
        return lines;
    }

    public int func_78261_a(String text, int x, int y, int rgb) {
        drawn.add(String.format("%s @%d,%d #%06X", text, x, y, rgb));
        return x + func_78256_a(text);
    }
}
