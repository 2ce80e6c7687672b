package net.minecraft.command;

import net.minecraft.util.IChatComponent;

/** Stand-in for whoever runs a command and gets its chat messages. */
public interface ICommandSender {
    void func_145747_a(IChatComponent message);
}
