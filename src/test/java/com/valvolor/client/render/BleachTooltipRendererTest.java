/*
 * Draws one panel for a sword whose title carries colour code b and reads back
 * mc.field_71466_p.drawn, one text @x,y #rgb entry per string, along with the rectangles in
 * Gui.rects. The cursor and the 427 by 240 screen are passed straight to the renderer.
 */
package com.valvolor.client.render;

import static org.junit.Assert.assertEquals;

import com.valvolor.client.tooltip.TooltipSnapshot;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class BleachTooltipRendererTest {

    private final Minecraft mc = new Minecraft();
    private final ItemStack stack = new ItemStack(new Item(276, "Sword", false), 0);
    private final TooltipSnapshot snapshot =
        TooltipSnapshot.from(0, stack, Arrays.asList("\u00a7bSword", "Line one", "[action] Use"), false);

    @Test
    public void panelLaysOutTitleBodyAndFooter() {
        // Panel at (113, 89), 150 wide: the title right of the icon, centred in the 24-pixel header.
        BleachTooltipRenderer.draw(stack, snapshot, 100, 100, 427, 240);
        // The title 61FFFF is base 55FFFF brightened by 1.15 (85 × 1.15 = 97.75, cut to 0x61). The
        // footer 90FFFF mixes 35% toward white (85 + 170 × 0.35 = 144, 0x90).
        assertEquals(Arrays.asList("\u00a7bSword @154,105 #61FFFF", "Line one @122,132 #E8E8E8", "Use @122,152 #90FFFF"),
            mc.field_71466_p.drawn);
    }

    @Test
    public void footerWithoutBodyEndsOnePaddingAboveThePanelBottom() {
        Gui.rects.clear();
        BleachTooltipRenderer.draw(stack, TooltipSnapshot.from(0, stack, Arrays.asList("\u00a7bSword", "[action] Use"), false),
            100, 100, 427, 240);
        // Footer line 140-150 plus padding 9 ends at 159; the shadow's first rectangle sits 2 lower.
        assertEquals("Use @122,140 #90FFFF", mc.field_71466_p.drawn.get(1));
        assertEquals("118,91-262,161 #66000000", Gui.rects.get(0));
    }

    @Test
    public void panelFlipsLeftOfTheCursorNearTheRightEdge() {
        BleachTooltipRenderer.draw(stack, snapshot, 400, 100, 427, 240);
        // Near the right edge the panel starts at 400 − 13 − 150 = 237, and the title keeps its
        // 41-pixel offset: 278.
        assertEquals("\u00a7bSword @278,105 #61FFFF", mc.field_71466_p.drawn.get(0));
    }
}
