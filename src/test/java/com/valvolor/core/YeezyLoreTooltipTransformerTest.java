/*
 * Loads this test class a second time through a LaunchClassLoader that has the plugin's
 * transformers registered. hover, run from that copy, therefore sees the GUI classes transformed.
 * It sets up a client with the given screen, calls func_146285_a on it with a sword at (10, 10)
 * and returns the recorded text. The cases are an unstyled sword, a styled one, and a styled one
 * in GuiContainerCreative.
 */
package com.valvolor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.valvolor.YeezyLoreItemData;

import java.lang.reflect.Method;
import java.net.URL;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.junit.Test;

public class YeezyLoreTooltipTransformerTest
{
    @Test
    public void guiTooltipMethodsAskTheHookFirst() throws Exception
    {
        LaunchClassLoader loader = new LaunchClassLoader(new URL[] { location(YeezyLoreHooks.class),
            location(GuiScreen.class), location(getClass()) });
        String[] transformers = new YeezyLoreLoadingPlugin().getASMTransformerClass();
        for (int i = 0; i < transformers.length; i++)
            loader.registerTransformer(transformers[i]);

        // hover runs in the game's class loader, where the GUI classes come transformed.
        Method hover = loader.loadClass(getClass().getName()).getMethod("hover", String.class, boolean.class);
        // The unstyled sword's text sits 12 right of and 12 above the cursor, in white. Styled
        // swords get the panel in both container classes.
        assertEquals("[Sword @22,-2 #FFFFFF]", hover.invoke(null, GuiContainer.class.getName(), false));
        assertEquals("[Sword @64,20 #3CFF75]", hover.invoke(null, GuiContainer.class.getName(), true));
        assertEquals("[Sword @64,20 #3CFF75]", hover.invoke(null, GuiContainerCreative.class.getName(), true));
    }

    @Test
    public void otherClassesComeBackUnchanged()
    {
        byte[] bytes = { 1, 2, 3 };
        // A class not chosen for transforming comes back as the very same array, untouched, even
        // though its bytes are no class.
        assertSame(bytes, new YeezyLoreTooltipTransformer().transform("adb", "net.minecraft.item.ItemStack", bytes));
    }

    public static String hover(String screenClass, boolean styled) throws Exception
    {
        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityClientPlayerMP("Steve");
        mc.netHandler = new NetHandlerPlayClient();
        // Class.forName uses the loader of hover's own class, which is the launch loader in the
        // transformed run, so the screen class comes transformed.
        GuiScreen screen = (GuiScreen) Class.forName(screenClass).newInstance();
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        mc.field_71462_r = screen;
        ItemStack stack = new ItemStack(new Item(276, "Sword", false), 0);
        YeezyLoreItemData.setStyled(stack, styled);

        Method tooltip = GuiScreen.class.getDeclaredMethod("func_146285_a", ItemStack.class, int.class, int.class);
        tooltip.setAccessible(true);
        tooltip.invoke(screen, stack, 10, 10);
        return mc.field_71466_p.drawn.toString();
    }

    private static URL location(Class<?> type)
    {
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}
