/*
 * Opens the inventory given at construction for players holding boots.use; non-player senders and
 * players without that permission get a message instead.
 */
package de.mirevio.boots.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Command_Boots implements CommandExecutor {

    /**
     * The same inventory object is opened for every allowed player.
     */
    Inventory inv = null;

    public Command_Boots(Inventory inv) {
        this.inv = inv;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player))
            sender.sendMessage("Only players can choose boots");
        else if (((Player) sender).hasPermission("boots.use"))
            ((Player) sender).openInventory(inv);
        else
            sender.sendMessage("§cYou are not allowed to use boots");
        // Returns true in every branch, so Bukkit never shows the command's usage text.
        return true;
    }
}
