package net.minecraft.command;

/** Stand-in for a command's failure; the server tells the sender its message. */
public class CommandException extends RuntimeException {
    public CommandException(String message, Object... args) {
        super(String.format(message, args));
    }
}
