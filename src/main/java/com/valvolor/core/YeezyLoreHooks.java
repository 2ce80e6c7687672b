/*
 * Decides, from inside the patched tooltip method, whether an item's tooltip is drawn by the
 * custom renderer instead of the vanilla one. renderTooltip returns true only after drawing; any
 * failed check returns false so the caller draws the vanilla tooltip. buildingTooltip is raised
 * while the item's own tooltip lines are gathered, and isBuildingTooltip lets other code tell that
 * pass apart.
 */
package com.valvolor.core;

import com.valvolor.YeezyLoreItemData;
import com.valvolor.client.render.BleachTooltipRenderer;
import com.valvolor.client.security.ServerAccessGuard;
import com.valvolor.client.tooltip.TooltipSnapshot;
import com.valvolor.config.ValvoLorConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public final class YeezyLoreHooks
{
    private static boolean buildingTooltip;

    private YeezyLoreHooks() {}

    /**
     * The signature matches the injected call's descriptor: an Object and two ints, returning a
     * boolean.
     */
    public static boolean renderTooltip(Object stackObject, int mouseX, int mouseY)
    {
        if (!(stackObject instanceof ItemStack))
            return false;

        ItemStack stack = (ItemStack) stackObject;
        if (!ValvoLorConfig.customTooltipEnabled
            || stack == null
            || stack.func_77973_b() == null
            || !YeezyLoreItemData.isStyled(stack))
        {
            return false;
        }

        Minecraft mc = Minecraft.func_71410_x();
        if (!ServerAccessGuard.isApproved(mc))
            return false;

        // Only container screens qualify; tooltips drawn on any other screen stay vanilla.
        GuiScreen screen = mc == null ? null : mc.field_71462_r;
        if (!(screen instanceof GuiContainer) || mc.field_71439_g == null)
            return false;

        // A null snapshot comes from a failure while gathering lines and falls back to vanilla.
        TooltipSnapshot snapshot = buildSnapshot(stack, mc);
        if (snapshot == null)
            return false;

        BleachTooltipRenderer.draw(stack, snapshot, mouseX, mouseY, screen.field_146294_l, screen.field_146295_m);
        return true;
    }

    public static boolean isBuildingTooltip()
    {
        return buildingTooltip;
    }

    private static TooltipSnapshot buildSnapshot(ItemStack stack, Minecraft mc)
    {
        // Any Throwable from the item's tooltip code is swallowed and reported as null, and the
        // finally clears the flag even then so it cannot stay true.
        try
        {
            buildingTooltip = true;
            List<String> tooltip = stack.func_82840_a(mc.field_71439_g, mc.field_71474_y.field_82882_x);
            return TooltipSnapshot.from(0, stack, tooltip, mc.field_71474_y.field_82882_x);
        }
        catch (Throwable ignored)
        {
            return null;
        }
        finally
        {
            buildingTooltip = false;
        }
    }
}
