/*
 * Checks how TooltipSnapshot.from splits the lines: the title by index, the identifier suffix by
 * setting, the footer by lore prefix and then by NBT path. Tests change ValvoLorConfig's static
 * fields, so each ends by loading defaults from an absent file.
 */
package com.valvolor.client.tooltip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valvolor.config.ValvoLorConfig;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TooltipSnapshotTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreDefaultConfig() {
        ValvoLorConfig.load(new File(folder.getRoot(), "yeezylore.cfg"));
    }

    @Test
    public void titleIsTheIndexedLineAndTheBodyTheRest() {
        // With a null stack the NBT fallback gives an empty footer, and the body keeps the other
        // lines in their order.
        TooltipSnapshot snapshot = TooltipSnapshot.from(1, null, Arrays.asList("a", "b", "c"), false);
        assertEquals("b", snapshot.title);
        assertEquals(Arrays.asList("a", "c"), snapshot.getBodyLines());
        assertEquals("", snapshot.footer);

        assertNull(TooltipSnapshot.from(0, null, Collections.<String>emptyList(), false));
        // An index equal to the list size is out of range, as is index 0 of an empty list.
        assertNull(TooltipSnapshot.from(3, null, Arrays.asList("a", "b", "c"), false));
    }

    @Test
    public void identifierIsCutOnlyWithAdvancedTooltipsAndTheSettingOff() {
        // The identifier setting is on by default, so the suffix stays even with advanced
        // tooltips.
        assertEquals("Sword (#0276)", title("Sword (#0276)", true));
        ValvoLorConfig.showItemIdentifier = false;
        assertEquals("Sword", title("Sword (#0276)", true));
        // The optional /damage part is cut together with the number.
        assertEquals("Wool", title("Wool (#0035/14)", true));
        assertEquals("Sword (#0276)", title("Sword (#0276)", false));
    }

    @Test
    public void firstLoreLineWithThePrefixBecomesTheFooter() {
        // The third line's leading §5 and &o are skipped before [action] matches. The rest, "
        // Open §emenu ", is trimmed but keeps its inner code. Only that first match is removed, so
        // the later [action] line stays in the body.
        List<String> lines = Arrays.asList("T", "x", "\u00a75&o[action]  Open \u00a7emenu ", "[action] second");
        TooltipSnapshot snapshot = TooltipSnapshot.from(0, null, lines, false);
        assertEquals("Open \u00a7emenu", snapshot.footer);
        assertEquals(Arrays.asList("x", "[action] second"), snapshot.getBodyLines());

        // An empty prefix skips the lore search, so all three lines after the title stay in the
        // body. The footer then comes from the NBT path, which gives an empty string for a null
        // stack.
        ValvoLorConfig.footerLorePrefix = "";
        snapshot = TooltipSnapshot.from(0, null, lines, false);
        assertEquals("", snapshot.footer);
        assertEquals(3, snapshot.getBodyLines().size());
    }

    @Test
    public void withoutALoreFooterTheNbtPathGivesIt() {
        ItemStack stack = new ItemStack(new Item(1, "Stone", false), 0);
        NBTTagCompound nested = new NBTTagCompound();
        nested.func_74778_a("Action", "Go");
        // The tag becomes {YeezyLore: {Action: "Go"}}, and the dotted path walks it one compound
        // per key.
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74782_a("YeezyLore", nested);

        ValvoLorConfig.footerNbtPath = "YeezyLore.Action";
        assertEquals("Go", TooltipSnapshot.from(0, stack, Arrays.asList("T"), false).footer);
        // A lore footer wins, because the NBT path is read only when no line carries the prefix.
        assertEquals("Lore", TooltipSnapshot.from(0, stack, Arrays.asList("T", "[action] Lore"), false).footer);
        ValvoLorConfig.footerNbtPath = "YeezyLore.Missing";
        // A missing last key gives an empty string.
        assertEquals("", TooltipSnapshot.from(0, stack, Arrays.asList("T"), false).footer);
        ValvoLorConfig.footerNbtPath = "";
        assertEquals("", TooltipSnapshot.from(0, stack, Arrays.asList("T"), false).footer);
    }

    private static String title(String line, boolean advanced) {
        return TooltipSnapshot.from(0, null, Arrays.asList(line), advanced).title;
    }
}
