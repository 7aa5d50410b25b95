// Bukkit 1.8 stand-in.
package org.bukkit;

public enum Effect { HEART, VILLAGER_THUNDERCLOUD, WATERDRIP, NOTE, CLOUD, LAVA_POP, HAPPY_VILLAGER, FIREWORKS_SPARK }
