/*
 * Draws a themed item tooltip at the cursor: a rounded translucent panel with shadow and glow, an
 * optional icon frame with the item, wrapped title lines, body lines, and a footer under a
 * separator. Text is first wrapped and measured into a TooltipLayout, which fixes width, height
 * and header height. The panel is then kept on screen, and the pieces are painted in order inside
 * saved GL attribute and matrix state. Each call goes through one shared instance, because the
 * inherited field_73735_i serves as the z value for hand-built gradients and must be reset after
 * every draw.
 */
package com.valvolor.client.render;

import com.valvolor.client.tooltip.LegacyText;
import com.valvolor.client.tooltip.TooltipColorTheme;
import com.valvolor.client.tooltip.TooltipSnapshot;
import com.valvolor.config.ValvoLorConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public final class BleachTooltipRenderer extends Gui {

    private static final BleachTooltipRenderer INSTANCE = new BleachTooltipRenderer();
    private static final RenderItem RENDER_ITEM = new RenderItem();

    private static final int ICON_BOX = 24;
    private static final int ICON_DRAW_OFFSET = 4;
    private static final int LINE_HEIGHT = 10;
    private static final int CORNER = 3;
    private static final int SCREEN_MARGIN = 4;

    private BleachTooltipRenderer() {
    }

    /**
     * Returns without drawing when there is no stack, no snapshot, or an empty title, since the
     * title also picks the colour theme.
     */
    public static void draw(ItemStack stack, TooltipSnapshot snapshot, int mouseX, int mouseY, int screenW, int screenH) {
        if (stack == null || snapshot == null || snapshot.title == null || snapshot.title.length() == 0) {
            return;
        }

        INSTANCE.drawInternal(stack, snapshot, mouseX, mouseY, screenW, screenH);
    }

    /**
     * Layout and position are both worked out before any GL state is touched. The finally block
     * restores state even if drawing throws, so one failed tooltip cannot leave depth testing off
     * or the z field raised for later screen drawing.
     */
    private void drawInternal(ItemStack stack, TooltipSnapshot snapshot, int mouseX, int mouseY, int screenW, int screenH) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer font = mc.field_71466_p;
        TooltipColorTheme theme = TooltipColorTheme.fromTitle(snapshot.title);

        TooltipLayout layout = calculateLayout(font, snapshot);
        Position position = keepInsideScreen(mouseX, mouseY, screenW, screenH, layout.width, layout.height);

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();

        try {
            GL11.glTranslatef(0.0F, 0.0F, 300.0F);
            prepareOverlayState();

            // Paint order matters: the panel goes first, then the header and body on top of it.
            drawPanel(position.x, position.y, layout.width, layout.height, theme);
            drawHeader(font, stack, snapshot, layout, position.x, position.y, theme);
            drawBody(font, snapshot, layout, position.x, position.y, theme);
        } finally {
            restoreOverlayState();
            GL11.glPopMatrix();
            GL11.glPopAttrib();
        }
    }

    /**
     * Widths are derived from config with floors, so odd settings still give a usable panel. For
     * example, with maxTooltipWidth 200, padding 4 and the icon shown, titles wrap at 200-8-32=160
     * and body lines at 192. minWidth is capped at maxWidth so the clamp below always has a valid
     * range.
     */
    private TooltipLayout calculateLayout(FontRenderer font, TooltipSnapshot snapshot) {
        int padding = ValvoLorConfig.padding;
        int maxWidth = Math.max(120, ValvoLorConfig.maxTooltipWidth);
        int minWidth = Math.min(ValvoLorConfig.minTooltipWidth, maxWidth);
        // The 32 must match the offset drawHeader adds to titleX, so measured title width and
        // drawn position agree.
        int iconSpace = ValvoLorConfig.showIcon ? 32 : 0;
        int titleMaxWidth = Math.max(60, maxWidth - padding * 2 - iconSpace);
        int bodyMaxWidth = Math.max(60, maxWidth - padding * 2);

        List<RenderLine> titleLines = wrap(font, snapshot.title, titleMaxWidth, TooltipColorTheme.fromTitle(snapshot.title).titleColor);
        List<RenderLine> bodyLines = new ArrayList<RenderLine>();

        int contentWidth = 0;
        for (int i = 0; i < titleLines.size(); i++) {
            // Title width includes the icon space because titles sit to the right of the icon.
            contentWidth = Math.max(contentWidth, font.func_78256_a(titleLines.get(i).text) + iconSpace);
        }

        List<String> body = snapshot.getBodyLines();
        for (int i = 0; i < body.size(); i++) {
            List<RenderLine> wrapped = wrap(font, body.get(i), bodyMaxWidth, TooltipColorTheme.fromTitle(snapshot.title).bodyColor);
            // A body entry that yields no wrapped lines still takes a blank row, so paragraph
            // spacing is kept.
            if (wrapped.isEmpty()) {
                bodyLines.add(new RenderLine("", TooltipColorTheme.fromTitle(snapshot.title).bodyColor));
            } else {
                bodyLines.addAll(wrapped);
            }
        }

        for (int i = 0; i < bodyLines.size(); i++) {
            contentWidth = Math.max(contentWidth, font.func_78256_a(bodyLines.get(i).text));
        }

        List<RenderLine> footerLines = new ArrayList<RenderLine>();
        if (snapshot.footer.length() > 0) {
            footerLines.addAll(wrap(font, snapshot.footer, bodyMaxWidth, TooltipColorTheme.fromTitle(snapshot.title).footerColor));
            for (int i = 0; i < footerLines.size(); i++) {
                contentWidth = Math.max(contentWidth, font.func_78256_a(footerLines.get(i).text));
            }
        }

        // The header is as tall as the 24-pixel icon box or the title block, whichever is larger,
        // and counts at least one title line. Three title lines with the icon give max(24, 30)=30.
        int headerHeight = Math.max(ValvoLorConfig.showIcon ? ICON_BOX : 0, Math.max(1, titleLines.size()) * LINE_HEIGHT);

        // Example: a widest line of 150 with padding 4 gives 158, then kept within [minWidth,
        // maxWidth].
        int width = clamp(contentWidth + padding * 2, minWidth, maxWidth);
        // Example with padding 4, header 24, 2 body lines and 1 footer line: 4+24+8, +22, +20, +4
        // = 82. Heights below 42 are raised to 42.
        int height = padding + headerHeight + 8;

        if (!bodyLines.isEmpty()) {
            height += bodyLines.size() * LINE_HEIGHT + 2;
        }
        if (!footerLines.isEmpty()) {
            height += 10 + footerLines.size() * LINE_HEIGHT;
        }
        height += padding;

        return new TooltipLayout(width, Math.max(42, height), headerHeight, titleLines, bodyLines, footerLines);
    }

    /**
     * Colour codes are translated before wrapping so widths are measured on the text as drawn. The
     * wrap width is never below 20. If the font returns nothing, the whole text becomes one line,
     * so the result always has at least one entry. All lines get fallbackColor.
     */
    private List<RenderLine> wrap(FontRenderer font, String raw, int maxWidth, int fallbackColor) {
        List<RenderLine> lines = new ArrayList<RenderLine>();
        String text = LegacyText.translateAlternateColorCodes(raw == null ? "" : raw);

        List<?> wrapped = font.func_78271_c(text, Math.max(20, maxWidth));
        if (wrapped == null || wrapped.isEmpty()) {
            lines.add(new RenderLine(text, fallbackColor));
            return lines;
        }

        for (int i = 0; i < wrapped.size(); i++) {
            lines.add(new RenderLine(String.valueOf(wrapped.get(i)), fallbackColor));
        }

        return lines;
    }

    /**
     * The tooltip starts 13 pixels right of and 11 above the cursor. It flips to the cursor's left
     * if it would cross the right margin, and moves up if it would cross the bottom margin. The
     * final clamps to the 4-pixel margin run last, so top and left win when the panel is bigger
     * than the screen. Example: screenW 320, mouseX 250 and width 100 give x=263; 363 is past 316,
     * so x becomes 250-100-13=137.
     */
    private Position keepInsideScreen(int mouseX, int mouseY, int screenW, int screenH, int width, int height) {
        int x = mouseX + 13;
        int y = mouseY - 11;

        if (x + width > screenW - SCREEN_MARGIN) {
            x = mouseX - width - 13;
        }

        if (y + height > screenH - SCREEN_MARGIN) {
            y = screenH - height - SCREEN_MARGIN;
        }

        if (x < SCREEN_MARGIN) {
            x = SCREEN_MARGIN;
        }
        if (y < SCREEN_MARGIN) {
            y = SCREEN_MARGIN;
        }

        return new Position(x, y);
    }

    /**
     * Depth testing is turned off so the panel covers whatever is behind it. Blending is turned on
     * because most panel colours carry alpha below 255. The z field is set to 300, which
     * drawHorizontalGradient uses as the vertex depth.
     */
    private void prepareOverlayState() {
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74518_a();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        field_73735_i = 300.0F;
    }

    /**
     * The renderer is a shared singleton, so both z fields go back to 0 here. Otherwise the next
     * tooltip, or any other use of RENDER_ITEM, would start from stale values.
     */
    private void restoreOverlayState() {
        field_73735_i = 0.0F;
        RENDER_ITEM.field_77023_b = 0.0F;
        RenderHelper.func_74518_a();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Layers go back to front: shadow, glow, body fill, a highlight over at most the top 23
     * pixels, and the border last so its edges sit over the fill.
     */
    private void drawPanel(int x, int y, int width, int height, TooltipColorTheme theme) {
        drawShadow(x, y, width, height);
        drawGlow(x, y, width, height, theme);

        drawRoundedGradient(x, y, width, height, theme.backgroundTop, theme.backgroundBottom);
        drawRoundedHighlight(x + 2, y + 2, width - 4, Math.min(23, height - 4), theme.innerTop, theme.innerBottom);

        drawRoundedBorder(x, y, width, height, theme.borderRgb, theme.borderDarkRgb);
    }

    /**
     * Two offset translucent copies blend over each other, so the shadow is darker near the panel
     * and fades one pixel further out.
     */
    private void drawShadow(int x, int y, int width, int height) {
        drawRoundedSolid(x + 2, y + 2, width, height, 0x66000000);
        drawRoundedSolid(x + 3, y + 3, width, height, 0x33000000);
    }

    /**
     * Side lines use half of the glow's alpha, but never less than 10; a glow alpha of 160 gives
     * 80. Along the top edge, two gradients rise from transparent to the glow colour at the centre
     * and fade out again, stopping 4 pixels short of each corner.
     */
    private void drawGlow(int x, int y, int width, int height, TooltipColorTheme theme) {
        if (ValvoLorConfig.glowStrength <= 0.0f) {
            return;
        }

        int faint = TooltipColorTheme.argb(Math.max(10, ((theme.glow >>> 24) & 0xFF) / 2), theme.borderRgb);
        drawTransparentRect(x - 1, y + 2, x, y + height - 2, faint);
        drawTransparentRect(x + width, y + 2, x + width + 1, y + height - 2, faint);

        drawHorizontalGradient(x + 4, y - 1, x + width / 2, y, 0x00000000, theme.glow);
        drawHorizontalGradient(x + width / 2, y - 1, x + width - 4, y, theme.glow, 0x00000000);
    }

    /**
     * A dark ring one pixel outside the panel frames it, and a light-to-mid ring lies on the panel
     * edge. The inner bevel is a faint light line inside the top and left edges and a darker line
     * inside the bottom and right edges.
     */
    private void drawRoundedBorder(int x, int y, int width, int height, int lightRgb, int darkRgb) {
        int outerDark = TooltipColorTheme.argb(235, 0x001006);
        int light = TooltipColorTheme.argb(255, TooltipColorTheme.brighten(lightRgb, 1.10f));
        int mid = TooltipColorTheme.argb(235, lightRgb);
        int innerDark = TooltipColorTheme.argb(210, darkRgb);

        drawRoundedBorderLayer(x - 1, y - 1, width + 2, height + 2, outerDark, outerDark);
        drawRoundedBorderLayer(x, y, width, height, light, mid);

        drawTransparentRect(x + CORNER, y + 1, x + width - CORNER, y + 2, TooltipColorTheme.argb(90, lightRgb));
        drawTransparentRect(x + CORNER, y + height - 2, x + width - CORNER, y + height - 1, innerDark);
        drawTransparentRect(x + 1, y + CORNER, x + 2, y + height - CORNER, TooltipColorTheme.argb(95, lightRgb));
        drawTransparentRect(x + width - 2, y + CORNER, x + width - 1, y + height - CORNER, innerDark);
    }

    /**
     * The title block is centred vertically in the header by integer division. One title line in a
     * 24-pixel header starts at (24-10)/2=7 below the padding. Lines taller than the header give a
     * negative offset, which is clamped to 0.
     */
    private void drawHeader(FontRenderer font, ItemStack stack, TooltipSnapshot snapshot, TooltipLayout layout, int x, int y, TooltipColorTheme theme) {
        int padding = ValvoLorConfig.padding;
        int iconX = x + padding;
        int iconY = y + padding;
        int titleX = iconX;

        if (ValvoLorConfig.showIcon) {
            drawIconFrame(iconX, iconY, theme);
            drawItemIcon(stack, iconX + ICON_DRAW_OFFSET, iconY + ICON_DRAW_OFFSET);
            titleX += 32;
        }

        int titleY = y + padding + Math.max(0, (layout.headerHeight - layout.titleLines.size() * LINE_HEIGHT) / 2);
        for (int i = 0; i < layout.titleLines.size(); i++) {
            // Title lines always use the theme colour; the per-line colour stored in RenderLine is
            // not used here.
            drawText(font, layout.titleLines.get(i).text, titleX, titleY + i * LINE_HEIGHT, theme.titleColor);
        }
    }

    private void drawBody(FontRenderer font, TooltipSnapshot snapshot, TooltipLayout layout, int x, int y, TooltipColorTheme theme) {
        int padding = ValvoLorConfig.padding;
        // The 8 matches the gap that calculateLayout adds below the header, and the 2 the one it
        // adds when body lines exist.
        int lineY = y + padding + layout.headerHeight + (layout.bodyLines.isEmpty() ? 8 : 10);

        for (int i = 0; i < layout.bodyLines.size(); i++) {
            drawText(font, layout.bodyLines.get(i).text, x + padding, lineY, layout.bodyLines.get(i).color);
            lineY += LINE_HEIGHT;
        }

        if (!layout.footerLines.isEmpty()) {
            // The 4 above and 6 below the separator add up to the 10 that calculateLayout reserves
            // before footer lines.
            lineY += 4;
            drawSeparator(x + padding + 4, x + layout.width - padding - 4, lineY, theme);
            lineY += 6;

            for (int i = 0; i < layout.footerLines.size(); i++) {
                drawText(font, layout.footerLines.get(i).text, x + padding, lineY, theme.footerColor);
                lineY += LINE_HEIGHT;
            }
        }
    }

    /**
     * Spans under 8 pixels draw no separator. Otherwise three one-pixel rows are drawn: a dark
     * shade above, a bright line that peaks at the centre, and a fainter line below inset by 5
     * pixels on each side.
     */
    private void drawSeparator(int left, int right, int y, TooltipColorTheme theme) {
        if (right - left < 8) {
            return;
        }

        int center = (left + right) / 2;
        int bright = TooltipColorTheme.brighten(theme.borderRgb, 1.18f);

        drawHorizontalGradient(left, y - 1, center, y, 0x00000000, TooltipColorTheme.argb(85, theme.borderDarkRgb));
        drawHorizontalGradient(center, y - 1, right, y, TooltipColorTheme.argb(85, theme.borderDarkRgb), 0x00000000);

        drawHorizontalGradient(left, y, center, y + 1, TooltipColorTheme.argb(35, theme.borderRgb), TooltipColorTheme.argb(220, bright));
        drawHorizontalGradient(center, y, right, y + 1, TooltipColorTheme.argb(220, bright), TooltipColorTheme.argb(35, theme.borderRgb));

        drawHorizontalGradient(left + 5, y + 1, center, y + 2, 0x00000000, TooltipColorTheme.argb(105, theme.borderRgb));
        drawHorizontalGradient(center, y + 1, right - 5, y + 2, TooltipColorTheme.argb(105, theme.borderRgb), 0x00000000);
    }

    /**
     * The 24-pixel frame is a dark square with an inset vertical gradient darkened from the theme
     * base. A one-pixel bevel sits on top, light along the top, mid along the left, and dark on
     * the bottom and right.
     */
    private void drawIconFrame(int x, int y, TooltipColorTheme theme) {
        int darkOuter = TooltipColorTheme.argb(230, 0x001006);
        int bgTop = TooltipColorTheme.argb(150, TooltipColorTheme.mix(theme.baseRgb, 0x000000, 0.70f));
        int bgBottom = TooltipColorTheme.argb(190, TooltipColorTheme.mix(theme.baseRgb, 0x000000, 0.86f));
        int light = TooltipColorTheme.argb(230, TooltipColorTheme.brighten(theme.borderRgb, 1.12f));
        int mid = TooltipColorTheme.argb(190, theme.borderRgb);
        int dark = TooltipColorTheme.argb(170, theme.borderDarkRgb);

        drawTransparentRect(x, y, x + ICON_BOX, y + ICON_BOX, darkOuter);
        drawVerticalGradient(x + 1, y + 1, x + ICON_BOX - 1, y + ICON_BOX - 1, bgTop, bgBottom);
        drawTransparentRect(x + 1, y + 1, x + ICON_BOX - 1, y + 2, light);
        drawTransparentRect(x + 1, y + ICON_BOX - 2, x + ICON_BOX - 1, y + ICON_BOX - 1, dark);
        drawTransparentRect(x + 1, y + 1, x + 2, y + ICON_BOX - 1, mid);
        drawTransparentRect(x + ICON_BOX - 2, y + 1, x + ICON_BOX - 1, y + ICON_BOX - 1, dark);
    }

    /**
     * Three overlapping rectangles cut each corner into a small step to mimic rounding. Where they
     * overlap, a translucent colour is blended more than once, so the middle comes out denser than
     * the corner steps.
     */
    private void drawRoundedSolid(int x, int y, int width, int height, int color) {
        drawTransparentRect(x + CORNER, y, x + width - CORNER, y + height, color);
        drawTransparentRect(x + 1, y + 1, x + width - 1, y + height - 1, color);
        drawTransparentRect(x, y + CORNER, x + width, y + height - CORNER, color);
    }

    /**
     * Uses the same three-rectangle corner cut as drawRoundedSolid but with vertical gradients,
     * leaving a one-pixel rim that the border layer covers.
     */
    private void drawRoundedGradient(int x, int y, int width, int height, int topColor, int bottomColor) {
        drawVerticalGradient(x + CORNER, y + 1, x + width - CORNER, y + height - 1, topColor, bottomColor);
        drawVerticalGradient(x + 1, y + CORNER, x + width - 1, y + height - CORNER, topColor, bottomColor);
        drawVerticalGradient(x + 2, y + 2, x + width - 2, y + height - 2, topColor, bottomColor);
    }

    private void drawRoundedHighlight(int x, int y, int width, int height, int topColor, int bottomColor) {
        if (height <= 0) {
            return;
        }

        drawVerticalGradient(x + 1, y, x + width - 1, y + height, topColor, bottomColor);
        drawVerticalGradient(x, y + 1, x + width, y + height, topColor, bottomColor);
    }

    /**
     * The straight edges stop CORNER pixels short of each corner, and two small rectangles per
     * corner fill a diagonal step. The top-right corner takes topLeftColor and the bottom-left
     * takes bottomRightColor, so the light colour runs along the top and left and the dark one
     * along the bottom and right.
     */
    private void drawRoundedBorderLayer(int x, int y, int width, int height, int topLeftColor, int bottomRightColor) {
        drawTransparentRect(x + CORNER, y, x + width - CORNER, y + 1, topLeftColor);
        drawTransparentRect(x + CORNER, y + height - 1, x + width - CORNER, y + height, bottomRightColor);
        drawTransparentRect(x, y + CORNER, x + 1, y + height - CORNER, topLeftColor);
        drawTransparentRect(x + width - 1, y + CORNER, x + width, y + height - CORNER, bottomRightColor);

        drawTransparentRect(x + 1, y + 1, x + CORNER, y + 2, topLeftColor);
        drawTransparentRect(x + 1, y + 2, x + 2, y + CORNER, topLeftColor);
        drawTransparentRect(x + width - CORNER, y + 1, x + width - 1, y + 2, topLeftColor);
        drawTransparentRect(x + width - 2, y + 2, x + width - 1, y + CORNER, topLeftColor);

        drawTransparentRect(x + 1, y + height - 2, x + CORNER, y + height - 1, bottomRightColor);
        drawTransparentRect(x + 1, y + height - CORNER, x + 2, y + height - 2, bottomRightColor);
        drawTransparentRect(x + width - CORNER, y + height - 2, x + width - 1, y + height - 1, bottomRightColor);
        drawTransparentRect(x + width - 2, y + height - CORNER, x + width - 1, y + height - 2, bottomRightColor);
    }

    /**
     * The item is drawn with depth testing and normal rescaling turned on. RENDER_ITEM's field is
     * set to 500 so the item lies above the panel, which is drawn at a z of 300. The finally block
     * turns these settings back off so that text and rectangles drawn afterwards are not
     * depth-tested against the item.
     */
    private void drawItemIcon(ItemStack stack, int x, int y) {
        Minecraft mc = Minecraft.func_71410_x();

        GL11.glPushMatrix();
        try {
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            RenderHelper.func_74520_c();

            RENDER_ITEM.field_77023_b = 500.0F;
            RENDER_ITEM.func_82406_b(mc.field_71466_p, mc.func_110434_K(), stack, x, y);
            RENDER_ITEM.func_77021_b(mc.field_71466_p, mc.func_110434_K(), stack, x, y);
        } finally {
            RENDER_ITEM.field_77023_b = 0.0F;
            RenderHelper.func_74518_a();
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glPopMatrix();
        }
    }

    /**
     * Texturing is turned on before each string because drawHorizontalGradient turns it off while
     * it draws. The alpha bits of the colour are dropped, so only RGB reaches the font.
     */
    private void drawText(FontRenderer font, String text, int x, int y, int fallbackColor) {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        font.func_78261_a(text == null ? "" : text, x, y, fallbackColor & 0xFFFFFF);
    }

    /**
     * Empty or inverted rectangles are skipped, so callers can pass widths that shrink to zero or
     * less on tiny panels.
     */
    private void drawTransparentRect(int left, int top, int right, int bottom, int color) {
        if (right <= left || bottom <= top) {
            return;
        }

        Gui.func_73734_a(left, top, right, bottom, color);
    }

    private void drawVerticalGradient(int left, int top, int right, int bottom, int startColor, int endColor) {
        if (right <= left || bottom <= top) {
            return;
        }

        func_73733_a(left, top, right, bottom, startColor, endColor);
    }

    /**
     * The colour is unpacked to floats in 0..1. Both left vertices take startColor and both right
     * vertices take endColor, and smooth shading blends between them across the width. The shade
     * model and texturing are put back afterwards for later drawing.
     */
    private void drawHorizontalGradient(int left, int top, int right, int bottom, int startColor, int endColor) {
        if (right <= left || bottom <= top) {
            return;
        }

        float startAlpha = (startColor >> 24 & 255) / 255.0F;
        float startRed = (startColor >> 16 & 255) / 255.0F;
        float startGreen = (startColor >> 8 & 255) / 255.0F;
        float startBlue = (startColor & 255) / 255.0F;
        float endAlpha = (endColor >> 24 & 255) / 255.0F;
        float endRed = (endColor >> 16 & 255) / 255.0F;
        float endGreen = (endColor >> 8 & 255) / 255.0F;
        float endBlue = (endColor & 255) / 255.0F;

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        Tessellator tessellator = Tessellator.field_78398_a;
        tessellator.func_78382_b();
        tessellator.func_78369_a(startRed, startGreen, startBlue, startAlpha);
        tessellator.func_78377_a(left, bottom, field_73735_i);
        tessellator.func_78377_a(left, top, field_73735_i);
        tessellator.func_78369_a(endRed, endGreen, endBlue, endAlpha);
        tessellator.func_78377_a(right, top, field_73735_i);
        tessellator.func_78377_a(right, bottom, field_73735_i);
        tessellator.func_78381_a();

        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * If min were greater than max, min would win; calculateLayout avoids this by capping minWidth
     * at maxWidth.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Holds the sizes and wrapped lines from calculateLayout, so the draw methods do not wrap or
     * measure again.
     */
    private static final class TooltipLayout {
        final int width;
        final int height;
        final int headerHeight;
        final List<RenderLine> titleLines;
        final List<RenderLine> bodyLines;
        final List<RenderLine> footerLines;

        TooltipLayout(int width, int height, int headerHeight, List<RenderLine> titleLines, List<RenderLine> bodyLines, List<RenderLine> footerLines) {
            this.width = width;
            this.height = height;
            this.headerHeight = headerHeight;
            this.titleLines = titleLines;
            this.bodyLines = bodyLines;
            this.footerLines = footerLines;
        }
    }

    /**
     * Null text is stored as an empty string and the colour keeps only its low 24 bits.
     */
    private static final class RenderLine {
        final String text;
        final int color;

        RenderLine(String text, int color) {
            this.text = text == null ? "" : text;
            this.color = color & 0xFFFFFF;
        }
    }

    private static final class Position {
        final int x;
        final int y;

        Position(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
