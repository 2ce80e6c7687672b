/*
 * Checks YeezyLoreHooks.renderTooltip with a player, a net handler, a 427 by 240 GuiContainer and
 * a styled sword set up on the client. The anonymous ItemStack subclass records isBuildingTooltip
 * each time its tooltip lines are gathered. That shows the flag is set while the lines are
 * gathered and cleared once the call returns.
 */
package com.valvolor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valvolor.YeezyLoreItemData;
import com.valvolor.config.ValvoLorConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

public class YeezyLoreHooksTest
{
    private final Minecraft mc = new Minecraft();
    private final List<Boolean> buildingWhileGathering = new ArrayList<Boolean>();
    private final ItemStack stack = new ItemStack(new Item(276, "Sword", false), 0)
    {
        @Override
        public List func_82840_a(EntityPlayer player, boolean advanced)
        {
            buildingWhileGathering.add(YeezyLoreHooks.isBuildingTooltip());
            return super.func_82840_a(player, advanced);
        }
    };

    @Before
    public void connectWithAContainerOpen()
    {
        mc.field_71439_g = new EntityClientPlayerMP("Steve");
        mc.netHandler = new NetHandlerPlayClient();
        mc.field_71462_r = new GuiContainer();
        mc.field_71462_r.field_146294_l = 427;
        mc.field_71462_r.field_146295_m = 240;
        YeezyLoreItemData.setStyled(stack, true);
        Gui.rects.clear();
    }

    @Test
    public void styledStackInAContainerGetsThePanel()
    {
        assertTrue(YeezyLoreHooks.renderTooltip(stack, 10, 10));
        // "Sword" has no colour code, so the base is the default frame colour 35FF66, and the
        // title brightens it by 1.15. 0x35 is 53, and 53 × 1.15 = 60.95, cut to 60, or 0x3C. 0x66
        // is 102, which gives 117, or 0x75.
        assertEquals(Arrays.asList("Sword @64,20 #3CFF75"), mc.field_71466_p.drawn);
        assertFalse(Gui.rects.isEmpty());
        assertEquals(Arrays.asList(true), buildingWhileGathering);
        assertFalse(YeezyLoreHooks.isBuildingTooltip());
    }

    @Test
    public void eachRefusalLeavesTheTooltipVanilla()
    {
        // Each case changes one condition and restores it before the next: an argument that is no
        // ItemStack, the tooltip switched off, an unstyled stack, no net handler, and a plain
        // GuiScreen in place of a container. A refusal returns false and draws nothing.
        assertRefused("not a stack");

        ValvoLorConfig.customTooltipEnabled = false;
        assertRefused(stack);
        ValvoLorConfig.customTooltipEnabled = true;

        YeezyLoreItemData.setStyled(stack, false);
        assertRefused(stack);
        YeezyLoreItemData.setStyled(stack, true);

        mc.netHandler = null;
        assertRefused(stack);
        mc.netHandler = new NetHandlerPlayClient();

        mc.field_71462_r = new GuiScreen();
        assertRefused(stack);
    }

    private void assertRefused(Object stackObject)
    {
        assertFalse(YeezyLoreHooks.renderTooltip(stackObject, 10, 10));
        assertTrue(mc.field_71466_p.drawn.isEmpty());
        assertTrue(Gui.rects.isEmpty());
    }
}
