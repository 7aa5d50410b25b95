/*
 * Holds the nine boot names and their particle effects in two parallel static lists, builds the
 * item for a boot name from its list index plus its configured display name and lore, and writes
 * the default boots.yml. BootConfig must run before getBoots or the move listener, since it is
 * what fills both lists. getBoots matches names case-insensitively and uses the matching index for
 * both lists, and ColorCodes turns '&' codes read from the config into section-sign codes.
 */
package de.mirevio.boots;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Boots {

    /**
     * Boot names in a fixed order; an index here is the same index in effects and also selects the
     * item type and color in getBoots.
     */
    public static ArrayList<String> boots = new ArrayList<String>(6);
    /**
     * Particle effect for the boot at the same index in boots, played by the move listener.
     */
    public static ArrayList<Effect> effects = new ArrayList<Effect>(6);

    /**
     * Returns null when cfg is null and an AIR item when no listed name matches; for example
     * "waterboots" matches index 2 and yields diamond boots named from
     * Boots.WaterBoots.Displayname.
     */
    public static ItemStack getBoots(String name, YamlConfiguration cfg) {
        if (cfg == null) return null;
        ItemStack item = new ItemStack(Material.AIR);
        // The loop stops at the shorter list, so every index used has both a name and an effect.
        for (int i = 0; i < boots.size() && i < effects.size(); i++) {
            if (name.equalsIgnoreCase(boots.get(i))) {
                if (i == 0) {
                    item = new ItemStack(Material.LEATHER_BOOTS);
                    // Only the leather types are cast to LeatherArmorMeta for dyeing, and the dyed
                    // meta is stored back before the shared step below reads the meta again.
                    LeatherArmorMeta laim = (LeatherArmorMeta) item.getItemMeta();
                    laim.setColor(Color.RED);
                    item.setItemMeta(laim);
                } else if (i == 1) {
                    item = new ItemStack(Material.LEATHER_BOOTS);
                    LeatherArmorMeta laim = (LeatherArmorMeta) item.getItemMeta();
                    laim.setColor(Color.BLACK);
                    item.setItemMeta(laim);
                } else if (i == 2) {
                    item = new ItemStack(Material.DIAMOND_BOOTS);
                } else if (i == 3) {
                    item = new ItemStack(Material.LEATHER_BOOTS);
                    LeatherArmorMeta laim = (LeatherArmorMeta) item.getItemMeta();
                    laim.setColor(Color.GREEN);
                    item.setItemMeta(laim);
                } else if (i == 4) {
                    item = new ItemStack(Material.LEATHER_BOOTS);
                    LeatherArmorMeta laim = (LeatherArmorMeta) item.getItemMeta();
                    laim.setColor(Color.AQUA);
                    item.setItemMeta(laim);
                } else if (i == 5) {
                    item = new ItemStack(Material.CHAINMAIL_BOOTS);
                } else if (i == 6) {
                    item = new ItemStack(Material.IRON_BOOTS);
                } else if (i == 7) {
                    item = new ItemStack(Material.LEATHER_BOOTS);
                    LeatherArmorMeta laim = (LeatherArmorMeta) item.getItemMeta();
                    laim.setColor(Color.BLUE);
                    item.setItemMeta(laim);
                } else if (i == 8) {
                    item = new ItemStack(Material.IRON_BOOTS);
                }

                // Meta is read after the type is chosen so the display name and lore apply to
                // whichever item was built.
                ItemMeta meta = item.getItemMeta();
                // Keys follow Boots.<name>.Displayname, so a name in the list must match its
                // section name in boots.yml.
                meta.setDisplayName(ColorCodes(cfg.getString("Boots." + boots.get(i) + ".Displayname")));
                List<String> l = cfg.getStringList("Boots." + boots.get(i) + ".Lore");
                // At most four lore lines are used
                List<String> lore = new ArrayList<String>(4);
                // Config lines beyond the fourth are dropped; an empty list gives an empty lore.
                for (int y = 0; y < l.size() && y < 4; y++) {
                    lore.add(ColorCodes(l.get(y)));
                }
                // Lore is attached only when enableLore is true, which the defaults set to false.
                if (cfg.getBoolean("Boots." + boots.get(i) + ".enableLore")) {
                    meta.setLore(lore);
                }
                item.setItemMeta(meta);
            }
        }
        return item;
    }

    // Translates '&' color codes into Minecraft section-sign codes
    static String ColorCodes(String txt) {
        // Only the digit codes 1 to 9 and lowercase a to f are translated; for example "&6Love"
        // becomes "§6Love", and any other sequence passes through unchanged.
        txt = txt.replace("&1", "§1");
        txt = txt.replace("&2", "§2");
        txt = txt.replace("&3", "§3");
        txt = txt.replace("&4", "§4");
        txt = txt.replace("&5", "§5");
        txt = txt.replace("&6", "§6");
        txt = txt.replace("&7", "§7");
        txt = txt.replace("&8", "§8");
        txt = txt.replace("&9", "§9");
        txt = txt.replace("&a", "§a");
        txt = txt.replace("&b", "§b");
        txt = txt.replace("&c", "§c");
        txt = txt.replace("&d", "§d");
        txt = txt.replace("&e", "§e");
        txt = txt.replace("&f", "§f");
        return txt;
    }

    /**
     * Registers defaults for the GUI and every boot, fills the two static lists in matching order,
     * then saves; with copyDefaults only keys missing from the file are added, so edited values
     * survive.
     */
    static void BootConfig(YamlConfiguration bootcfg, File cfgFile) {
        bootcfg.addDefault("GUI.size", 9);
        bootcfg.addDefault("GUI.title", "Premium boots");

        // Names and effects are added in pairs so each index stays aligned; NoteBoots and
        // SoundBoots share the NOTE effect.
        boots.add("LoveBoots");
        effects.add(Effect.HEART);
        boots.add("BrokenHeartBoots");
        effects.add(Effect.VILLAGER_THUNDERCLOUD);
        boots.add("WaterBoots");
        effects.add(Effect.WATERDRIP);
        boots.add("NoteBoots");
        effects.add(Effect.NOTE);
        boots.add("CloudBoots");
        effects.add(Effect.CLOUD);
        boots.add("FireBoots");
        effects.add(Effect.LAVA_POP);
        boots.add("SoundBoots");
        effects.add(Effect.NOTE);
        boots.add("HappyBoots");
        effects.add(Effect.HAPPY_VILLAGER);
        boots.add("StarBoots");
        effects.add(Effect.FIREWORKS_SPARK);

        // By default the GUI lists every boot in this order, one per slot.
        bootcfg.addDefault("GUI.items", boots);

        for (int i = 0; i < boots.size(); i++) {
            ArrayList<String> lore = new ArrayList<String>(4);
            // For LoveBoots the defaults are display name "&6LoveBoots", lore ["&7LoveBoots"] and
            // enableLore false.
            lore.add("&7" + boots.get(i));
            bootcfg.addDefault("Boots." + boots.get(i) + ".Displayname", "&6" + boots.get(i));
            bootcfg.addDefault("Boots." + boots.get(i) + ".Lore", lore);
            bootcfg.addDefault("Boots." + boots.get(i) + ".enableLore", false);
        }

        bootcfg.options().header("Here you can edit the boots and the GUI");
        bootcfg.options().copyDefaults(true);
        // A failed save is only printed and is not passed on to the caller.
        try {
            bootcfg.save(cfgFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
