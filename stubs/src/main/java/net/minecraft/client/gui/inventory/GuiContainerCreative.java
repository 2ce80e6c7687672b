package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/** Stand-in for the creative inventory screen, which draws the vanilla tooltip in its own override. */
public class GuiContainerCreative extends GuiContainer {
    protected void func_146285_a(ItemStack stack, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.func_71410_x();
        func_146283_a(stack.func_82840_a(mc.field_71439_g, mc.field_71474_y.field_82882_x), mouseX, mouseY);
    }
}
