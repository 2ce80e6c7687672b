package com.valvolor.client.tooltip;

import com.valvolor.config.ValvoLorConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A tooltip's lines split into the title, the body and the footer action, as the config's content keys say.
 */
public final class TooltipSnapshot {

    public final String title;
    public final String footer;
    private final List<String> bodyLines;

    private TooltipSnapshot(String title, List<String> bodyLines, String footer) {
        this.title = title;
        this.bodyLines = bodyLines;
        this.footer = footer;
    }

    /**
     * The title is lines[titleIndex] and the body every other line; null when there is no such line.
     */
    public static TooltipSnapshot from(int titleIndex, ItemStack stack, List<String> lines, boolean advanced) {
        if (lines == null || titleIndex < 0 || titleIndex >= lines.size()) {
            return null;
        }

        String title = lines.get(titleIndex);
        // The game appends " (#0276)" or " (#0035/14)" to the name line with advanced tooltips.
        if (advanced && !ValvoLorConfig.showItemIdentifier) {
            title = title.replaceFirst(" \\(#\\d+(/\\d+)?\\)$", "");
        }

        List<String> body = new ArrayList<String>(lines);
        body.remove(titleIndex);

        String prefix = ValvoLorConfig.footerLorePrefix;
        for (int i = 0; prefix.length() > 0 && i < body.size(); i++) {
            // Leading colour codes are passed over before the prefix is matched.
            String line = body.get(i).replaceFirst("^([\u00a7&][0-9a-fk-orA-FK-OR])*", "");
            if (line.startsWith(prefix)) {
                body.remove(i);
                return new TooltipSnapshot(title, body, line.substring(prefix.length()).trim());
            }
        }

        return new TooltipSnapshot(title, body, nbtFooter(stack, ValvoLorConfig.footerNbtPath));
    }

    public List<String> getBodyLines() {
        return bodyLines;
    }

    // The string at a dot-separated path in the stack's tag, or "".
    private static String nbtFooter(ItemStack stack, String path) {
        if (path.length() == 0 || stack == null || !stack.func_77942_o()) {
            return "";
        }

        NBTTagCompound tag = stack.func_77978_p();
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            tag = tag.func_74775_l(keys[i]);
        }
        return tag.func_74779_i(keys[keys.length - 1]);
    }
}
