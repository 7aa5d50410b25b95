// Bukkit 1.8 stand-in: the one player.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<String>();
    public Inventory open;
    final PlayerInventory inventory = new PlayerInventory();
    final World world = new World();
    final Location location = new Location();

    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) { System.out.println("[message] " + message); }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println("[inventory opened] " + inventory);
    }

    public void closeInventory() {
        open = null;
        System.out.println("[inventory closed]");
    }

    public PlayerInventory getInventory() { return inventory; }

    public World getWorld() { return world; }

    /**
     * Hands out the player's own Location, so moving it moves the player; Bukkit returns a copy.
     */
    public Location getLocation() { return location; }
}
