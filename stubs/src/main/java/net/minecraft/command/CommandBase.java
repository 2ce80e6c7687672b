package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** Stand-in for the game's base of commands and its argument helpers. */
public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }

    public List func_71514_a() {
        return null;
    }

    public List func_71516_a(ICommandSender sender, String[] args) {
        return null;
    }

    /** The options that start with the last argument, in any case. */
    public static List func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        for (int i = 0; i < options.length; i++) {
            if (options[i].regionMatches(true, 0, last, 0, last.length())) {
                matches.add(options[i]);
            }
        }
        return matches;
    }

    /** The online player of that name, in any case. */
    public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
        // Unlike the game, which first tries a player selector such as @p and throws
        // PlayerNotFoundException, this stub matches names only and throws a plain
        // CommandException.
        List<EntityPlayerMP> players = MinecraftServer.func_71276_C().players;
        for (int i = 0; i < players.size(); i++) {
            if (players.get(i).name.equalsIgnoreCase(name)) {
                return players.get(i);
            }
        }
        throw new CommandException("Player %s cannot be found", name);
    }

    public static int func_71532_a(ICommandSender sender, String text, int min, int max) {
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new CommandException("'%s' is not a valid number", text);
        }
        if (value < min || value > max) {
            throw new CommandException("The number %d must be from %d to %d", value, min, max);
        }
        return value;
    }
}
