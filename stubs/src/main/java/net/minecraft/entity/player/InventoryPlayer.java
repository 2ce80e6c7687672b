package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in for a player's 36 inventory stacks (0 to 8 the hotbar) and the held hotbar index. */
public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a[index] = stack;
    }

    public void func_70296_d() {
    }
}
