// Bukkit 1.8 stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
    final String title;
    final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public String getName() { return title; }

    public int getSize() { return items.length; }

    public ItemStack getItem(int slot) { return items[slot]; }

    /**
     * A null item throws here; Bukkit accepts null to empty the slot.
     */
    public void setItem(int slot, ItemStack item) { items[slot] = item.type == Material.AIR ? null : item; }

    public String toString() { return title + " " + Arrays.asList(items); }
}
