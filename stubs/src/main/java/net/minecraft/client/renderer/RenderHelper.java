package net.minecraft.client.renderer;

/** Stand-in for the game's lighting switches: no GL here, so they do nothing. */
public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74520_c() {
    }
}
