package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a menu: its slots. Here the client shares the server's stacks, so there are no changes to send.
 */
public class Container {
    public List field_75151_b = new ArrayList();

    public Slot func_75139_a(int index) {
        return (Slot) field_75151_b.get(index);
    }

    public void func_75142_b() {
    }
}
