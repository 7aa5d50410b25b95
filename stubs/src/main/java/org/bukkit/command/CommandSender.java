// Bukkit 1.8 stand-in.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
