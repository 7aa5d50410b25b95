// Bukkit 1.8 stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
    /**
     * Null until set; Bukkit starts at the default leather color.
     */
    Color color;

    public void setColor(Color color) { this.color = color; }

    public String toString() { return color + " " + super.toString(); }
}
