// Bukkit 1.8 stand-in.
package org.bukkit;

public class Location {
    /**
     * Fixed start and no world; Bukkit's Location takes both as arguments.
     */
    double x = 0, y = 64, z = 0;

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public String toString() { return x + ", " + y + ", " + z; }
}
