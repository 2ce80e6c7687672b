package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

/**
 * Stand-in for the game client (Minecraft 1.7.10, SRG names). Like the game's, the newest instance is the one
 * func_71410_x returns; netHandler (stand-in use) is set while the client is connected to a server.
 */
public class Minecraft {
    private static Minecraft instance;
    private final TextureManager textureManager = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    public EntityClientPlayerMP field_71439_g;
    public GameSettings field_71474_y = new GameSettings();
    public NetHandlerPlayClient netHandler;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public NetHandlerPlayClient func_147114_u() {
        return netHandler;
    }
}
