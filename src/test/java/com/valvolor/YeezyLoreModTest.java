/*
 * Drives the mod through the FML event classes and a server object. Each test registers the /ylore
 * command, puts a sword at index 0 of Steve's inventory and sets a two-slot menu, stone in slot 0
 * and nothing in slot 1, as field_71070_bA. Commands go through server.executeCommand as Steve
 * (with a leading slash) or as the console (without). The tests then read the stack marks, the
 * menus resent to Steve and both senders' chat lists. ValvoLorConfig keeps its values in static
 * fields, so each test ends by reloading the defaults.
 */
package com.valvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvolor.config.ValvoLorConfig;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YeezyLoreModTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final YeezyLoreMod mod = new YeezyLoreMod();
    private final MinecraftServer server = new MinecraftServer();
    private final EntityPlayerMP steve = new EntityPlayerMP("Steve");
    private final ItemStack held = new ItemStack(new Item(276, "Sword", false), 0);
    /**
     * chest[1] stays null so that slot 1 of the menu is empty for the error test.
     */
    private final ItemStack[] chest = { new ItemStack(new Item(1, "Stone", false), 0), null };
    private final Container menu = new Container();

    @Before
    public void startServer() {
        mod.serverStarting(new FMLServerStartingEvent());
        server.players.add(steve);
        steve.field_71071_by.field_70462_a[0] = held;
        // The menu's slots keep the order in which they are added, so slot 0 and slot 1 in the
        // commands address chest[0] and chest[1].
        menu.field_75151_b.add(new Slot(chest, 0));
        menu.field_75151_b.add(new Slot(chest, 1));
        steve.field_71070_bA = menu;
    }

    @After
    public void restoreDefaultConfig() throws Exception {
        // newFolder gives an empty folder, so the file does not exist yet; as the first test
        // shows, preInit then writes and loads the defaults, undoing any edits a test made to the
        // static config.
        mod.preInit(new FMLPreInitializationEvent(new File(folder.newFolder(), "yeezylore.cfg")));
    }

    @Test
    public void preInitWritesTheDefaultsThenReadsTheEditedFile() throws Exception {
        // The config subfolder does not exist yet, so preInit is expected to create it along with
        // the file.
        Path file = new File(folder.getRoot(), "config/yeezylore.cfg").toPath();
        mod.preInit(new FMLPreInitializationEvent(file.toFile()));
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // Each key starts a line as section.key=value, so splitting on a newline followed by such
        // a key gives one more piece than there are keys: 17 pieces for 16 keys.
        assertEquals(16, text.split("\n[a-z]+\\.\\w+=").length - 1);
        assertTrue(text.contains("\nstyle.backgroundAlpha=220\n"));
        assertTrue(text.contains("\ncontent.footerLorePrefix=[action]\n"));

        // replace changes every occurrence, so each default value must appear only once in the
        // file. The edits give a too-large alpha, a too-large glow, 0x-prefixed hex, bare hex,
        // lower-case hex and a value that is no hex at all.
        text = text.replace("backgroundAlpha=220", "backgroundAlpha=999").replace("glowStrength=0.42", "glowStrength=1.5")
            .replace("#35FF66", "0x123456").replace("#67FF72", "ABCDEF").replace("#E8E8E8", "#00ff00")
            .replace("#FFE56A", "yellow").replace("showIcon=true", "showIcon=false");
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
        mod.preInit(new FMLPreInitializationEvent(file.toFile()));
        // Alpha 999 is expected to be held at 245 and glow 1.5 at 1.0. The three hex forms all
        // parse, and the value yellow leaves the accent colour at its default FFE56A.
        assertEquals(245, ValvoLorConfig.backgroundAlpha);
        assertEquals(1.0F, ValvoLorConfig.glowStrength, 0.0F);
        assertEquals(0x123456, ValvoLorConfig.defaultFrameColor);
        assertEquals(0xABCDEF, ValvoLorConfig.defaultTitleColor);
        assertEquals(0x00FF00, ValvoLorConfig.defaultTextColor);
        assertEquals(0xFFE56A, ValvoLorConfig.defaultAccentColor);
        assertFalse(ValvoLorConfig.showIcon);
    }

    @Test
    public void yloreMarksAndClearsTheChosenStackAndResendsItsMenu() {
        // With no target the held item is marked, and the one menu resent is Steve's
        // field_71069_bz, not the menu in field_71070_bA.
        server.executeCommand(steve, "/ylore custom");
        assertTrue(YeezyLoreItemData.isStyled(held));
        assertEquals(Arrays.asList(steve.field_71069_bz), steve.sentMenus);
        assertEquals("\u00a7a[YeezyLore] Tooltip personalizado aplicado somente ao item da mao.", last(steve.chat));

        // yeezylore is accepted as a second command name, and hand can be given explicitly.
        server.executeCommand(steve, "/yeezylore vanilla hand");
        assertFalse(YeezyLoreItemData.isStyled(held));

        // A slot target marks the stack in field_71070_bA's menu and resends that menu.
        server.executeCommand(steve, "/ylore custom slot 0");
        assertTrue(YeezyLoreItemData.isStyled(chest[0]));
        assertEquals(menu, last(steve.sentMenus));

        // From the console, for names the player, and the lower-case steve still finds Steve.
        server.executeCommand(server, "ylore for steve vanilla slot 0");
        assertFalse(YeezyLoreItemData.isStyled(chest[0]));
        assertEquals("\u00a7a[YeezyLore] Tooltip vanilla aplicado somente ao slot 0 do menu aberto.", last(server.chat));

        // Without a mode the console gets a six-line usage text on top of the one message already
        // there. Its last line says that display.Name and display.Lore are never changed.
        server.executeCommand(server, "ylore for Steve");
        assertEquals(6, server.chat.size() - 1);
        assertEquals("\u00a77O comando nunca altera display.Name nem display.Lore.", last(server.chat));
    }

    /**
     * Each failure reaches only the sender who typed it, as one line that starts with the section
     * sign and c. None of the failures resends a menu.
     */
    @Test
    public void yloreErrorsAreToldToTheSender() {
        assertError(steve, "/ylore fancy", "Use custom ou vanilla.");
        assertError(server, "ylore custom", "Console/script deve usar /ylore for <player> <custom|vanilla>.");
        assertError(server, "ylore for Alex custom", "Player Alex cannot be found");
        assertError(steve, "/ylore custom chest", "Alvo invalido. Use hand ou slot <id>.");
        assertError(steve, "/ylore custom slot", "Use slot <id>.");
        assertError(steve, "/ylore custom slot 1", "O slot 1 esta vazio.");
        // The menu has slots 0 and 1, so 2 gets the range message, while slot 1 exists but is
        // empty.
        assertError(steve, "/ylore custom slot 2", "The number 2 must be from 0 to 1");
        // Setting field_70461_c to 1, an inventory index that holds nothing, leaves Steve with no
        // item in hand.
        steve.field_71071_by.field_70461_c = 1;
        assertError(steve, "/ylore custom", "O jogador precisa segurar um item.");
        assertTrue(steve.sentMenus.isEmpty());
    }

    @Test
    public void yloreCompletesEachPosition() {
        // Completion goes by position: the modes and for come first, then names and modes matched
        // by prefix regardless of case, then hand and slot. There is nothing to complete for a
        // slot number, so the result is null.
        assertEquals(Arrays.asList("custom", "vanilla", "for"), server.getPossibleCommands(steve, "ylore "));
        assertEquals(Arrays.asList("Steve"), server.getPossibleCommands(steve, "ylore for s"));
        assertEquals(Arrays.asList("vanilla"), server.getPossibleCommands(steve, "ylore for Steve V"));
        assertEquals(Arrays.asList("hand", "slot"), server.getPossibleCommands(steve, "ylore custom "));
        assertEquals(Arrays.asList("slot"), server.getPossibleCommands(steve, "ylore for Steve custom s"));
        assertNull(server.getPossibleCommands(steve, "ylore custom slot "));
    }

    private void assertError(ICommandSender sender, String line, String message) {
        server.executeCommand(sender, line);
        // Errors sent to the console land in server.chat, and all others in Steve's chat.
        assertEquals("\u00a7c" + message, last(sender == server ? server.chat : steve.chat));
    }

    /**
     * Throws on an empty list, so each caller expects at least one message or menu.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
