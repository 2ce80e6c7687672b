package net.minecraft.client.settings;

/** Stand-in for the client's settings: only advanced item tooltips (F3+H). */
public class GameSettings {
    public boolean field_82882_x;
}
