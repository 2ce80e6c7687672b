package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/**
 * Stand-in for the game's server, which is also the console sender (its messages kept in chat). The newest
 * instance is the one func_71276_C returns. The stand-in-use members play the command manager, without its
 * permission levels.
 */
public class MinecraftServer implements ICommandSender {
    private static MinecraftServer instance;
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    public final List<ICommand> commands = new ArrayList<ICommand>();
    public final List<String> chat = new ArrayList<String>();

    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    public String[] func_71213_z() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).name;
        }
        return names;
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
    }

    /** Runs a typed line; a command's failure is told to the sender in red. */
    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        ICommand command = find(words[0]);
        try {
            if (command == null) {
                throw new CommandException("Unknown command");
            }
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText("\u00a7c" + e.getMessage()));
        }
    }

    /** What the command offers for the last word of a partly typed line. */
    public List getPossibleCommands(ICommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ", -1);
        ICommand command = find(words[0]);
        return command == null || words.length == 1 ? null : command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
    }

    private ICommand find(String name) {
        for (int i = 0; i < commands.size(); i++) {
            List aliases = commands.get(i).func_71514_a();
            if (commands.get(i).func_71517_b().equals(name) || aliases != null && aliases.contains(name)) {
                return commands.get(i);
            }
        }
        return null;
    }
}
