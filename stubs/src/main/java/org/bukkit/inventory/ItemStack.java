// Bukkit 1.8 stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
    final Material type;
    ItemMeta meta;

    public ItemStack(Material type) { this.type = type; }

    /**
     * Returns the stored meta itself, so edits apply without setItemMeta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() {
        if (meta == null) meta = type == Material.LEATHER_BOOTS ? new LeatherArmorMeta() : new ItemMeta();
        return meta;
    }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public boolean isSimilar(ItemStack other) { return toString().equals(other.toString()); }

    public String toString() { return type + (meta == null ? "" : " " + meta); }
}
