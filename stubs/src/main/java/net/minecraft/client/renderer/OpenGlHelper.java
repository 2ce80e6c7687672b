package net.minecraft.client.renderer;

/** Stand-in for the game's GL helper: no GL here, so the blend function is not set. */
public class OpenGlHelper {
    public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
    }
}
