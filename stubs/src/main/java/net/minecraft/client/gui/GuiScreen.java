package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/** Stand-in for the game's GuiScreen; func_146285_a is the vanilla tooltip, the transformer's target. */
public class GuiScreen extends Gui {
    public int field_146294_l;
    public int field_146295_m;

    protected void func_146285_a(ItemStack stack, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.func_71410_x();
        func_146283_a(stack.func_82840_a(mc.field_71439_g, mc.field_71474_y.field_82882_x), mouseX, mouseY);
    }

    /** drawHoveringText: each line with the font, from 12 right of and 12 above the cursor. */
    protected void func_146283_a(List lines, int x, int y) {
        for (int i = 0; i < lines.size(); i++) {
            Minecraft.func_71410_x().field_71466_p.func_78261_a((String) lines.get(i), x + 12, y - 12 + i * 10, 0xFFFFFF);
        }
    }
}
