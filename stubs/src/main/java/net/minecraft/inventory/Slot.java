package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Stand-in for a menu slot: one index into an array of stacks. */
public class Slot {
    private final ItemStack[] stacks;
    private final int index;

    public Slot(ItemStack[] stacks, int index) {
        this.stacks = stacks;
        this.index = index;
    }

    public ItemStack func_75211_c() {
        return stacks[index];
    }

    public void func_75218_e() {
    }
}
