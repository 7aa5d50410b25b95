/*
 * Builds the selection inventory from boots.yml: it saves any missing defaults, reloads the file,
 * then fills each slot with the boot named at the same position in GUI.items.
 */
package de.mirevio.boots;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SelectBoots {
    public static Inventory getInv(File configurationfile) {
        try {
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(configurationfile);
            Boots.BootConfig(cfg, configurationfile);
            // Reload so the freshly saved defaults are picked up
            cfg = YamlConfiguration.loadConfiguration(configurationfile);
            // Size and title come from the config; any exception while building, such as a size
            // Bukkit rejects, is printed and null is returned.
            Inventory inv = Bukkit.createInventory(null, cfg.getInt("GUI.size"), Boots.ColorCodes(cfg.getString("GUI.title")));
            List<String> items = cfg.getStringList("GUI.items");
            for (int i = 0; i < cfg.getInt("GUI.size"); i++) {
                ItemStack item = new ItemStack(Material.AIR);
                // Slots past the end of GUI.items, or whose entry is the word null in any case,
                // stay empty; with the default size 9 and nine names every slot holds a boot.
                if (i < items.size() && !items.get(i).equalsIgnoreCase("null"))
                    item = Boots.getBoots(items.get(i), cfg);
                inv.setItem(i, item);
            }
            return inv;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
