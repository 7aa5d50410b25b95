// Bukkit 1.8 stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
    String displayName;
    List<String> lore;

    public void setDisplayName(String name) { displayName = name; }

    /**
     * Keeps the caller's list; Bukkit's meta stores a copy.
     */
    public void setLore(List<String> lore) { this.lore = lore; }

    public String toString() { return displayName + (lore == null ? "" : " " + lore); }
}
