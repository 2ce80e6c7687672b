package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the client's own player. */
public class EntityClientPlayerMP extends EntityPlayer {
    public EntityClientPlayerMP(String name) {
        super(name);
    }
}
