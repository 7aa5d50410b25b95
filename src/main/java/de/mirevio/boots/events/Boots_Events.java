/*
 * Plays the particle effect of the boots a permitted player is wearing each time they move, by
 * rebuilding every known boot from the loaded config and comparing it with the worn item.
 */
package de.mirevio.boots.events;

import de.mirevio.boots.Boots;

import java.io.File;

import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class Boots_Events implements Listener {

    /**
     * Snapshot of boots.yml used to rebuild items; it changes only through updateFile.
     */
    YamlConfiguration cfg = null;

    public Boots_Events(File cfgFile) {
        cfg = YamlConfiguration.loadConfiguration(cfgFile);
    }

    public void updateFile(File cfgFile) {
        cfg = YamlConfiguration.loadConfiguration(cfgFile);
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("boots.use")) {
            if (p.getInventory().getBoots() == null)
                return;
            for (int i = 0; i < Boots.boots.size(); i++) {
                // isSimilar ignores stack size, so worn boots match when type, color, name and
                // lore equal the rebuilt item; the first match wins.
                if (p.getInventory().getBoots().isSimilar(Boots.getBoots(Boots.boots.get(i), cfg))) {
                    // Index i also picks the effect, so this relies on boots and effects staying
                    // aligned.
                    p.getWorld().playEffect(p.getLocation(), Boots.effects.get(i), 1);
                    // SoundBoots additionally play a note
                    if (i == 6 && playSound())
                        p.getWorld().playSound(p.getLocation(), Sound.NOTE_PIANO, 10, 10);
                    return;
                }
            }

        }
    }

    /**
     * One timestamp for the whole listener, so the throttle is shared by all players.
     */
    long lastTime = System.currentTimeMillis();

    // Throttles the sound to at most once every 200 ms
    boolean playSound() {
        // Example: a move 150 ms after the last sound gives diff 150 and no sound; at 250 ms the
        // sound plays and the timestamp resets.
        int diff = (int) (System.currentTimeMillis() - lastTime);
        if (diff > 200) {
            lastTime = System.currentTimeMillis();
            return true;
        } else
            return false;
    }
}
