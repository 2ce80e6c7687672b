/*
 * Marks an item stack with a boolean flag under STYLED_KEY in its NBT compound. Setting the flag
 * creates a compound on demand, while clearing it only removes the key and keeps the compound;
 * null stacks read as unstyled and are ignored on write.
 */
package com.valvolor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class YeezyLoreItemData {

    public static final String STYLED_KEY = "YeezyLoreStyled";

    private YeezyLoreItemData() {
    }

    /**
     * A stack with no compound counts as unstyled, so reading never attaches a compound.
     */
    public static boolean isStyled(ItemStack stack) {
        return stack != null
            && stack.func_77942_o()
            && stack.func_77978_p().func_74767_n(STYLED_KEY);
    }

    public static void setStyled(ItemStack stack, boolean styled) {
        if (stack == null) {
            return;
        }

        if (styled) {
            if (!stack.func_77942_o()) {
                stack.func_77982_d(new NBTTagCompound());
            }

            stack.func_77978_p().func_74757_a(STYLED_KEY, true);
            return;
        }

        if (stack.func_77942_o()) {
            stack.func_77978_p().func_82580_o(STYLED_KEY);
        }
    }
}
