package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

/** Stand-in for FML's server-starting event: commands go to the running server. */
public class FMLServerStartingEvent {
    public void registerServerCommand(ICommand command) {
        MinecraftServer.func_71276_C().commands.add(command);
    }
}
