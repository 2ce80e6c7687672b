package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in for a player: a name, an inventory, its own menu of the 36 inventory slots, the open menu (the own
 * one until another opens) and the chat messages it got, kept in chat (stand-in use).
 */
public class EntityPlayer implements ICommandSender {
    public final String name;
    public final List<String> chat = new ArrayList<String>();
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71069_bz = new Container();
    public Container field_71070_bA = field_71069_bz;

    public EntityPlayer(String name) {
        this.name = name;
        for (int i = 0; i < field_71071_by.field_70462_a.length; i++) {
            field_71069_bz.field_75151_b.add(new Slot(field_71071_by.field_70462_a, i));
        }
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.field_70462_a[field_71071_by.field_70461_c];
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
    }
}
