package net.minecraft.client.renderer.texture;

/** Stand-in for the client's texture manager: a type only. */
public class TextureManager {
}
