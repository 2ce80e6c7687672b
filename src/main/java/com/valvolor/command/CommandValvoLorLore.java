/*
 * Marks one item stack so that it uses either the custom tooltip style or the vanilla one, chosen
 * by a chat command. Execution first works out the target player. That is either the sender or the
 * player named after a leading "for", and the choice fixes the index where the style word sits.
 * The item is then taken from the held slot or from a slot of the player's open menu, flagged
 * through YeezyLoreItemData, and pushed back to the client by sync. PlayerTarget and ItemTarget
 * carry the argument offset and the chosen slot between these steps, and tab completion follows
 * the same argument positions.
 */
package com.valvolor.command;

import com.valvolor.YeezyLoreItemData;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public final class CommandValvoLorLore extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        return "ylore";
    }

    @Override
    public List func_71514_a()
    {
        return Arrays.asList("yeezylore");
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/ylore [for <player>] <custom|vanilla> [hand|slot <id>]";
    }

    @Override
    public int func_82362_a()
    {
        return 2;
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException
    {
        // With "for <player>" the style word is at index 2, otherwise at 0; for example "for Steve
        // custom slot 5" gives actionIndex 2, and the item selector is read from index 3.
        PlayerTarget playerTarget = resolvePlayer(sender, args);
        int actionIndex = playerTarget.nextArgument;

        // A missing style word, as in a bare "/ylore", only prints help and changes no item.
        if (args.length <= actionIndex)
        {
            sendHelp(sender);
            return;
        }

        Boolean styled = parseStyle(args[actionIndex]);
        if (styled == null)
        {
            throw new CommandException("Use custom ou vanilla.");
        }

        // The item selector, if given, follows the style word; when it is absent resolveItem falls
        // back to the held item.
        ItemTarget itemTarget = resolveItem(playerTarget.player, args, actionIndex + 1);

        // The flag is written on the stack object found in the inventory or slot, and sync must
        // run afterwards so the client receives the changed stack.
        YeezyLoreItemData.setStyled(itemTarget.stack, styled);
        sync(playerTarget.player, itemTarget);

        String location = itemTarget.slot == null
            ? "item da mao"
            : "slot " + itemTarget.slotId + " do menu aberto";
        String style = styled ? "personalizado" : "vanilla";
        success(sender, "Tooltip " + style + " aplicado somente ao " + location + ".");
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] args)
    {
        // Completion is keyed on argument count: args[0] offers a style or "for", "for" puts the
        // player name at position 2 and the style at 3, and "hand" or "slot" follows whichever
        // style position applies.
        if (args.length == 1)
            return func_71530_a(args, "custom", "vanilla", "for");

        if (args.length == 2 && isPlayerSelector(args[0]))
            return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());

        if (args.length == 3 && isPlayerSelector(args[0]))
            return func_71530_a(args, "custom", "vanilla");

        if (args.length == 2 && parseStyle(args[0]) != null)
            return func_71530_a(args, "hand", "slot");

        if (args.length == 4 && isPlayerSelector(args[0]) && parseStyle(args[2]) != null)
            return func_71530_a(args, "hand", "slot");

        return null;
    }

    /**
     * Only "for" followed by a name selects another player; a lone "for" falls through to the
     * sender path and then fails as an unknown style word.
     */
    private static PlayerTarget resolvePlayer(ICommandSender sender, String[] args) throws CommandException
    {
        if (args.length >= 2 && isPlayerSelector(args[0]))
            return new PlayerTarget(func_82359_c(sender, args[1]), 2);

        if (!(sender instanceof EntityPlayerMP))
            throw new CommandException("Console/script deve usar /ylore for <player> <custom|vanilla>.");

        return new PlayerTarget((EntityPlayerMP) sender, 0);
    }

    private static ItemTarget resolveItem(EntityPlayerMP player, String[] args, int selectorIndex) throws CommandException
    {
        // A missing selector or "hand" means the held item; the null slot and id -1 mark this case
        // for sync and for the success message.
        if (args.length <= selectorIndex || "hand".equalsIgnoreCase(args[selectorIndex]))
        {
            ItemStack held = player.func_70694_bm();
            requireItem(held, "O jogador precisa segurar um item.");
            return new ItemTarget(held, null, -1);
        }

        if (!"slot".equalsIgnoreCase(args[selectorIndex]))
        {
            throw new CommandException("Alvo invalido. Use hand ou slot <id>.");
        }

        if (args.length <= selectorIndex + 1)
        {
            throw new CommandException("Use slot <id>.");
        }

        Container container = player.field_71070_bA;
        if (container == null)
        {
            throw new CommandException("O jogador nao possui um menu aberto.");
        }

        // Slot ids are bounded by the open container's slot list, so 46 slots allow ids 0 to 45;
        // an empty list gives -1 and is refused before the id is parsed.
        int maximum = container.field_75151_b.size() - 1;
        if (maximum < 0)
        {
            throw new CommandException("O menu aberto nao possui slots.");
        }

        int slotId = func_71532_a(player, args[selectorIndex + 1], 0, maximum);
        Slot slot = container.func_75139_a(slotId);
        // A null slot and an empty stack both end in the same "slot is empty" error.
        ItemStack stack = slot == null ? null : slot.func_75211_c();
        requireItem(stack, "O slot " + slotId + " esta vazio.");
        return new ItemTarget(stack, slot, slotId);
    }

    private static Boolean parseStyle(String argument)
    {
        if ("custom".equalsIgnoreCase(argument))
            return Boolean.TRUE;

        if ("vanilla".equalsIgnoreCase(argument))
            return Boolean.FALSE;

        return null;
    }

    private static boolean isPlayerSelector(String argument)
    {
        return "for".equalsIgnoreCase(argument);
    }

    private static void requireItem(ItemStack stack, String message) throws CommandException
    {
        // A stack whose item is null counts as empty.
        if (stack == null || stack.func_77973_b() == null)
            throw new CommandException(message);
    }

    /**
     * A slot target is marked changed and its open container is resent. A held item is written
     * back into the inventory at the index in field_70461_c, the inventory is marked dirty, and
     * the player's own container is resent.
     */
    private static void sync(EntityPlayerMP player, ItemTarget target)
    {
        if (target.slot != null)
        {
            target.slot.func_75218_e();
            player.field_71070_bA.func_75142_b();
            player.func_71120_a(player.field_71070_bA);
            return;
        }

        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, target.stack);
        player.field_71071_by.func_70296_d();
        player.field_71069_bz.func_75142_b();
        player.func_71120_a(player.field_71069_bz);
        // Skipped when the open menu is the player's own container, because that one was just
        // refreshed above.
        if (player.field_71070_bA != null && player.field_71070_bA != player.field_71069_bz)
            player.field_71070_bA.func_75142_b();
    }

    private static void sendHelp(ICommandSender sender)
    {
        sender.func_145747_a(new ChatComponentText("\u00a76[YeezyLore] O padrao de todos os itens e o tooltip vanilla."));
        sender.func_145747_a(new ChatComponentText("\u00a7e/ylore custom \u00a77- personaliza somente o item da mao"));
        sender.func_145747_a(new ChatComponentText("\u00a7e/ylore vanilla \u00a77- restaura somente o item da mao"));
        sender.func_145747_a(new ChatComponentText("\u00a7e/ylore custom slot 5 \u00a77- personaliza somente o slot 5 do menu aberto"));
        sender.func_145747_a(new ChatComponentText("\u00a7e/ylore for <player> custom slot 5 \u00a77- console/Skript/plugin"));
        sender.func_145747_a(new ChatComponentText("\u00a77O comando nunca altera display.Name nem display.Lore."));
    }

    private static void success(ICommandSender sender, String message)
    {
        sender.func_145747_a(new ChatComponentText("\u00a7a[YeezyLore] " + message));
    }

    /**
     * nextArgument is the index of the style word: 0 when the sender is the target, 2 after "for
     * <player>".
     */
    private static final class PlayerTarget
    {
        final EntityPlayerMP player;
        final int nextArgument;

        PlayerTarget(EntityPlayerMP player, int nextArgument)
        {
            this.player = player;
            this.nextArgument = nextArgument;
        }
    }

    /**
     * slot is null and slotId is -1 for the held item; otherwise they hold the open-menu slot and
     * its id.
     */
    private static final class ItemTarget
    {
        final ItemStack stack;
        final Slot slot;
        final int slotId;

        ItemTarget(ItemStack stack, Slot slot, int slotId)
        {
            this.stack = stack;
            this.slot = slot;
            this.slotId = slotId;
        }
    }
}
