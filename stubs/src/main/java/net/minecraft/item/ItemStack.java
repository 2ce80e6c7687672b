package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Stand-in for a stack of items: an item, a damage (subtype) value and an optional tag. */
public class ItemStack {
    private final Item item;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item, int damage) {
        this.item = item;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_77942_o() {
        return tag != null;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** The name line (display.Name, else the item's name; the id appended when advanced), then display.Lore. */
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        NBTTagCompound display = tag == null ? new NBTTagCompound() : tag.func_74775_l("display");
        String name = display.func_74779_i("Name");
        if (name.length() == 0) {
            name = item.name;
        }
        if (advanced) {
            name += item.hasSubtypes ? String.format(" (#%04d/%d)", item.id, damage) : String.format(" (#%04d)", item.id);
        }
        lines.add(name);
        NBTTagList lore = display.func_150295_c("Lore", 8);
        for (int i = 0; i < lore.func_74745_c(); i++) {
            lines.add(lore.func_150307_f(i));
        }
        return lines;
    }
}
