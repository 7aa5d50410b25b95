/*
 * Makes the boot GUI read-only and equips the clicked boot: any click in an inventory whose title
 * equals the stored name is cancelled, and a permitted player clicking a filled GUI slot gets that
 * item as boots before the window closes.
 */
package de.mirevio.boots.events;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Inventory_Events implements Listener {

    /**
     * Title used to recognise the GUI; it can be replaced through UpdateInvName.
     */
    String InventoryName = "";

    public Inventory_Events(String invName) {
        InventoryName = invName;
    }

    public void UpdateInvName(String invName) {
        InventoryName = invName;
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        Inventory inv = e.getInventory();
        if (inv.getName().equals(InventoryName)) {
            e.setCancelled(true);
            // A raw slot below the GUI size means the click landed in the GUI rather than in the
            // player's own inventory.
            if (e.getWhoClicked() instanceof Player && e.getWhoClicked().hasPermission("boots.use")
                    && e.getRawSlot() < inv.getSize() && inv.getItem(e.getSlot()) != null)
                e.getWhoClicked().getInventory().setBoots(inv.getItem(e.getSlot()));
            // Runs for every click in the GUI, so players without permission also get the window
            // closed.
            e.getWhoClicked().closeInventory();
        }
    }
}
