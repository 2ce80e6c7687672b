package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;

/** Stand-in for the screen of an open menu (abstract in the game); it keeps GuiScreen's tooltip. */
public class GuiContainer extends GuiScreen {
}
