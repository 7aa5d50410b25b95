// Bukkit 1.8 stand-in.
package org.bukkit;

public enum Material { AIR, LEATHER_BOOTS, CHAINMAIL_BOOTS, IRON_BOOTS, DIAMOND_BOOTS }
