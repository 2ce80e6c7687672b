package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.Container;

/** Stand-in for a player on the server; the menus sent to its client are kept in sentMenus (stand-in use). */
public class EntityPlayerMP extends EntityPlayer {
    public final List<Container> sentMenus = new ArrayList<Container>();

    public EntityPlayerMP(String name) {
        super(name);
    }

    public void func_71120_a(Container container) {
        sentMenus.add(container);
    }
}
