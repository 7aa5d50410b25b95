/*
 * Plugin entry point that builds the boot selection GUI from boots.yml in the plugin folder, hands
 * it to the /boots command and the click listener, and registers the move listener that plays boot
 * effects. The GUI must be built first, because that step fills the static boot lists and saves
 * the default file that the move listener then loads. After startup it asks an update server for
 * the newest version.
 */
package de.mirevio.boots;

import de.mirevio.boots.commands.Command_Boots;
import de.mirevio.boots.events.Boots_Events;
import de.mirevio.boots.events.Inventory_Events;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {
    /**
     * Command handler that receives the shared GUI inventory built in onEnable.
     */
    Command_Boots bootCMD = null;
    Inventory inv = null;

    public void onDisable() {
        getLogger().info("Plugin disabled");
    }

    public void onEnable() {
        inv = SelectBoots.getInv(new File("plugins//" + getName() + "//boots.yml"));
        bootCMD = new Command_Boots(inv);
        getCommand("boots").setExecutor(bootCMD);
        // The click listener recognises the GUI by its title, so it receives the inventory name
        // rather than the inventory.
        getServer().getPluginManager().registerEvents(new Inventory_Events(inv.getName()), this);
        // This listener loads its own copy of boots.yml, which by now holds the defaults saved
        // while building the GUI.
        getServer().getPluginManager().registerEvents(new Boots_Events(new File("plugins//" + getName() + "//boots.yml")), this);
        getLogger().info("Plugin enabled");
        isUpdateAvailable();
    }

    // Asks the Spigot API for the latest version and compares it with the running one
    public boolean isUpdateAvailable() {
        final String adress = "http://www.spigotmc.org/api/general.php";
        final String version = getDescription().getVersion();
        final String resourceID = "8521";
        final String request = "key=YOUR_API_KEY&resource=" + resourceID;
        try {
            // Sends the request as a POST body and takes only the first line of the reply as the
            // newest version string.
            HttpURLConnection apiConnection = (HttpURLConnection) new URL(adress).openConnection();
            apiConnection.setDoOutput(true);
            apiConnection.setRequestMethod("POST");
            apiConnection.getOutputStream().write(request.getBytes("UTF-8"));
            String content = new BufferedReader(new InputStreamReader(apiConnection.getInputStream())).readLine();
            System.out.println(content);
            // Only an exact string match counts as up to date; any other reply is reported as an
            // update.
            if (content.equals(version)) return false;
            else {
                getLogger().info("Update ist available, current version: " + version + ", newest version: " + content);
                return true;
            }
        } catch (Exception ex) {
            // Any network or read failure, including an empty reply that leaves content null, is
            // printed and treated as no update.
            ex.printStackTrace();
            return false;
        }
    }
}
