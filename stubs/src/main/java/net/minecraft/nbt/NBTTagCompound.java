package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a compound tag: named tags, with booleans kept as they are. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public boolean func_74767_n(String key) {
        return Boolean.TRUE.equals(tags.get(key));
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, Boolean.valueOf(value));
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    /** The compound under key, or an empty one. */
    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The string under key, or "". */
    public String func_74779_i(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }

    /** The list under key, or an empty one. */
    public NBTTagList func_150295_c(String key, int type) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, new NBTTagString(value));
    }

    public void func_74782_a(String key, NBTBase tag) {
        tags.put(key, tag);
    }
}
