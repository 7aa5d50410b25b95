// Bukkit 1.8 stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    final Player who;
    final int slot;
    boolean cancelled;

    public InventoryClickEvent(Player who, int slot) {
        this.who = who;
        this.slot = slot;
    }

    /**
     * Null once the player closes it, unlike Bukkit.
     */
    public Inventory getInventory() { return who.open; }

    public Player getWhoClicked() { return who; }

    public int getRawSlot() { return slot; }

    // Raw slots past the menu's: the player's 27 main, then 9 hotbar slots
    public int getSlot() {
        int own = slot - who.open.getSize();
        return own < 0 ? slot : own < 27 ? own + 9 : own - 27;
    }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
