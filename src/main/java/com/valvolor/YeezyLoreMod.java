package com.valvolor;

import com.valvolor.command.CommandValvoLorLore;
import com.valvolor.config.ValvoLorConfig;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/**
 * The mod that FML finds in the coremod's jar: it loads the config and registers /ylore.
 */
@Mod(modid = "yeezylore", name = "YeezyLore", version = "1.0")
public final class YeezyLoreMod {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ValvoLorConfig.load(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandValvoLorLore());
    }
}
