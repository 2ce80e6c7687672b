package net.minecraft.util;

/** Stand-in for a chat message; func_150260_c gives its text. */
public interface IChatComponent {
    String func_150260_c();
}
