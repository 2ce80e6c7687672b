package net.minecraft.item;

/** Stand-in for an item type: its numeric id, its name and whether its stacks have subtypes. */
public class Item {
    public final int id;
    public final String name;
    public final boolean hasSubtypes;

    public Item(int id, String name, boolean hasSubtypes) {
        this.id = id;
        this.name = name;
        this.hasSubtypes = hasSubtypes;
    }
}
