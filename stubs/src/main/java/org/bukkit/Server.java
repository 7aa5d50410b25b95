// Stand-in of the Minecraft 1.8 server: enables a plug-in jar, then reads console lines as its player.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.Arrays;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final PluginManager pluginManager = new PluginManager();
    public final Player player = new Player();
    JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) server.type(line);
        server.plugin.onDisable();
    }

    public JavaPlugin load(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
        plugin.init(this, description);
        plugin.onEnable();
        return plugin;
    }

    public void type(String line) {
        String[] words = line.split(" ");
        if (line.startsWith("/"))
            dispatch(player, line.substring(1));
        else if (words[0].equals("click") && player.open != null)
            pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[1])));
        else if (words[0].equals("move")) {
            // Moves the player because getLocation here gives the player's own Location; Bukkit
            // gives a copy, so this would move no one there.
            player.getLocation().add(1, 0, 0);
            pluginManager.callEvent(new PlayerMoveEvent(player));
        } else if (words[0].equals("perm"))
            player.permissions.add(words[1]);
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) sender.sendMessage("Unknown command");
        else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginManager getPluginManager() { return pluginManager; }
}
