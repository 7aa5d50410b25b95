// Bukkit 1.8 stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    Server server;
    PluginDescriptionFile description;
    final Map<Object, Command> commands = new HashMap<Object, Command>();

    public void init(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
        for (Object name : description.getCommands().keySet()) commands.put(name, new Command());
    }

    public void onEnable() {}

    public void onDisable() {}

    public String getName() { return description.getName(); }

    public PluginDescriptionFile getDescription() { return description; }

    /**
     * A plain JDK logger named after the plugin; Bukkit's PluginLogger prefixes messages with the
     * name.
     */
    public Logger getLogger() { return Logger.getLogger(getName()); }

    public Server getServer() { return server; }

    public Command getCommand(String name) { return commands.get(name); }
}
