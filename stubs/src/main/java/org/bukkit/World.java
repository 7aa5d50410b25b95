// Bukkit 1.8 stand-in.
package org.bukkit;

import java.util.*;

public class World {
    public final List<String> played = new ArrayList<String>();

    /**
     * Only records; data, volume and pitch are ignored.
     */
    public void playEffect(Location location, Effect effect, int data) { play(effect + " at " + location); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { play(sound + " at " + location); }

    void play(String what) {
        played.add(what);
        System.out.println("[played] " + what);
    }
}
