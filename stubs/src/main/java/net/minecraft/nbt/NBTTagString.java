package net.minecraft.nbt;

/** Stand-in for a string tag. */
public class NBTTagString extends NBTBase {
    final String data;

    public NBTTagString(String data) {
        this.data = data;
    }
}
