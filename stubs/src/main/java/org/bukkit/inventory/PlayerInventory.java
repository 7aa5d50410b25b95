// Bukkit 1.8 stand-in: the boots slot.
package org.bukkit.inventory;

public class PlayerInventory {
    ItemStack boots;

    public ItemStack getBoots() { return boots; }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
        System.out.println("[boots put on] " + boots);
    }
}
