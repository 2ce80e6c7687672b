package net.minecraft.nbt;

/** Stand-in for the base type of the game's NBT tags. */
public abstract class NBTBase {
}
