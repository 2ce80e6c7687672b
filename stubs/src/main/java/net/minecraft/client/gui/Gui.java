package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's Gui: instead of drawing, the rectangle calls are recorded in rects (stand-in use). */
public class Gui {
    public static final List<String> rects = new ArrayList<String>();
    protected float field_73735_i;

    public static void func_73734_a(int left, int top, int right, int bottom, int argb) {
        rects.add(String.format("%d,%d-%d,%d #%08X", left, top, right, bottom, argb));
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startArgb, int endArgb) {
        rects.add(String.format("%d,%d-%d,%d #%08X-#%08X", left, top, right, bottom, startArgb, endArgb));
    }
}
