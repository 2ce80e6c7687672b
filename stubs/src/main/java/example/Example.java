/*
 * Starts a built mod jar outside the game. main reads the manifest's coremod class, registers its
 * transformers on a LaunchClassLoader and runs run through that loader. run fires the @Mod class's
 * handlers and sets up a server with one player and a 27-slot chest menu, plus a client showing
 * that menu. It then answers each standard-input line.
 */
package example;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;

/**
 * The example, not part of the mod: it plays the host's part so that the built mod jar can be started and used
 * here. Arguments: the mod jar and a working folder. It does FML's part (the manifest's coremod and its
 * transformers, then the jar's @Mod handlers), then the game's: a server with one operator holding an item and a
 * chest menu open, and a client connected to it showing that menu. Then it reads standard input, as the README says.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        JarFile jar = new JarFile(args[0]);
        Attributes manifest = jar.getManifest().getMainAttributes();
        URL[] sources = { new File(args[0]).toURI().toURL(), Example.class.getProtectionDomain().getCodeSource().getLocation() };
        LaunchClassLoader loader = new LaunchClassLoader(sources);
        // Only the transformer list is used; unlike FML, this code never calls the plugin's
        // injectData.
        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass(manifest.getValue("FMLCorePlugin")).newInstance();
        String[] transformers = plugin.getASMTransformerClass();
        for (int i = 0; i < transformers.length; i++) {
            loader.registerTransformer(transformers[i]);
        }
        // The rest runs inside the game's class loader, as the game does.
        Method run = loader.loadClass(Example.class.getName()).getMethod("run", JarFile.class, boolean.class, File.class);
        run.invoke(null, jar, "true".equals(manifest.getValue("FMLCorePluginContainsFMLMod")), new File(args[1]));
    }

    public static void run(JarFile jar, boolean containsMod, File workDir) throws Exception {
        Object mod = null;
        for (Enumeration<JarEntry> entries = jar.entries(); containsMod && entries.hasMoreElements(); ) {
            String name = entries.nextElement().getName();
            // Every .class entry is loaded with Class.forName to look for @Mod, whereas FML finds
            // the annotation by scanning class files without loading them.
            Class<?> type = name.endsWith(".class") ? Class.forName(name.substring(0, name.length() - 6).replace('/', '.')) : Object.class;
            if (type.isAnnotationPresent(Mod.class)) {
                mod = type.newInstance();
            }
        }
        String modid = mod.getClass().getAnnotation(Mod.class).modid();
        fire(mod, new FMLPreInitializationEvent(new File(workDir, "config/" + modid + ".cfg")));
        MinecraftServer server = new MinecraftServer();
        fire(mod, new FMLServerStartingEvent());

        EntityPlayerMP player = new EntityPlayerMP("Steve");
        server.players.add(player);
        player.field_71071_by.field_70462_a[0] = stack(new Item(280, "Stick", false), "\u00a7aCajado Verde", "&7Um galho comum");
        ItemStack[] chest = new ItemStack[27];
        chest[0] = stack(new Item(276, "Diamond Sword", false), "\u00a7bLamina Celeste", "\u00a77Forjada no gelo", "[action] Clique para invocar");
        chest[1] = stack(new Item(35, "Wool", true), "&6Amuleto Solar", "&eBrilha ao sol");
        chest[1].func_77978_p().func_74778_a("YeezyLoreAction", "Clique direito: curar");
        chest[2] = new ItemStack(new Item(260, "Apple", false), 0);
        Container menu = new Container();
        for (int i = 0; i < chest.length; i++) {
            menu.field_75151_b.add(new Slot(chest, i));
        }
        player.field_71070_bA = menu;

        Minecraft mc = new Minecraft();
        mc.field_71439_g = new EntityClientPlayerMP(player.name);
        mc.netHandler = new NetHandlerPlayClient();
        GuiScreen screen = new GuiContainer();
        screen.field_146294_l = 427;
        screen.field_146295_m = 240;
        mc.field_71462_r = screen;
        Method tooltip = GuiScreen.class.getDeclaredMethod("func_146285_a", ItemStack.class, int.class, int.class);
        tooltip.setAccessible(true);

        System.out.println("Ready: /ylore ... (player chat), ylore ... (console), hover hand|<slot>, f3h, tab <line>");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("/")) {
                server.executeCommand(player, line);
            } else if (line.startsWith("ylore")) {
                server.executeCommand(server, line);
            } else if (line.equals("f3h")) {
                mc.field_71474_y.field_82882_x = !mc.field_71474_y.field_82882_x;
                System.out.println("advanced tooltips: " + mc.field_71474_y.field_82882_x);
            } else if (line.startsWith("tab ")) {
                System.out.println("completions: " + server.getPossibleCommands(player, line.substring(4)));
            } else if (line.startsWith("hover ")) {
                String target = line.substring(6).trim();
                ItemStack stack = target.equals("hand") ? player.func_70694_bm() : menu.func_75139_a(Integer.parseInt(target)).func_75211_c();
                mc.field_71466_p.drawn.clear();
                Gui.rects.clear();
                if (stack != null) {
                    tooltip.invoke(screen, stack, 200, 120);
                }
                for (int i = 0; i < mc.field_71466_p.drawn.size(); i++) {
                    System.out.println("  text " + mc.field_71466_p.drawn.get(i));
                }
                System.out.println("  rectangles: " + Gui.rects.size());
            } else if (line.trim().length() > 0) {
                System.out.println("?");
            }
            print("[chat] ", player.chat);
            print("[console] ", server.chat);
        }
    }

    private static ItemStack stack(Item item, String name, String... lore) {
        NBTTagList loreTag = new NBTTagList();
        for (int i = 0; i < lore.length; i++) {
            loreTag.func_74742_a(new NBTTagString(lore[i]));
        }
        NBTTagCompound display = new NBTTagCompound();
        display.func_74778_a("Name", name);
        display.func_74782_a("Lore", loreTag);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("display", display);
        ItemStack stack = new ItemStack(item, 14);
        stack.func_77982_d(tag);
        return stack;
    }

    private static void fire(Object mod, Object event) throws Exception {
        Method[] methods = mod.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].isAnnotationPresent(Mod.EventHandler.class) && methods[i].getParameterTypes()[0].isInstance(event)) {
                methods[i].invoke(mod, event);
            }
        }
    }

    private static void print(String prefix, List<String> messages) {
        for (int i = 0; i < messages.size(); i++) {
            System.out.println(prefix + messages.get(i));
        }
        messages.clear();
    }
}
