package de.mirevio.boots;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.*;
import org.spigotmc.SpigotApi;

import com.sun.net.httpserver.HttpServer;

public class BootsTest {
    static final File CONFIG = new File("plugins/Boots/boots.yml");
    static final Logger LOGGER = Logger.getLogger("Boots");
    List<String> log = new ArrayList<String>();
    Server server = new Server();
    Player player = server.player;

    @Before
    public void start() {
        // Deleted first so that enabling writes the defaults afresh; the edited-file test writes
        // its own file after this step.
        CONFIG.delete();
        // The logger is static and outlives each test, so the filter is bound again to this test's
        // list every time; log.add returns true, so records still pass on.
        LOGGER.setFilter(record -> log.add(record.getMessage()));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
    }

    PluginMain enable(String... lines) throws Exception {
        PluginMain plugin = (PluginMain) server.load(new File("target/classes"));
        type(lines);
        return plugin;
    }

    void type(String... lines) {
        for (String line : lines) server.type(line);
    }

    @Test
    public void enableWritesTheDefaultsAndBuildsTheGuiFromThem() throws Exception {
        enable("perm boots.use", "/boots");
        String yml = new String(Files.readAllBytes(CONFIG.toPath()), "UTF-8");
        assertTrue(yml.startsWith("# Here you can edit the boots and the GUI\n"));
        assertTrue(yml.contains("    - '&7LoveBoots'\n    enableLore: false"));
        assertTrue(player.open.toString().startsWith(
                "Premium boots [LEATHER_BOOTS RED §6LoveBoots, LEATHER_BOOTS BLACK §6BrokenHeartBoots, DIAMOND_BOOTS §6WaterBoots,"));
        assertEquals("[Plugin enabled]", log.toString());
    }

    @Test
    public void editedBootsYmlShapesTheGui() throws Exception {
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), ("GUI: {size: 9, title: '&bMine', items: ['null', LoveBoots]}\nBoots: {LoveBoots: "
                + "{Displayname: '&cLove', Lore: ['&7a', b, c, d, e], enableLore: true}}").getBytes("UTF-8"));
        enable("perm boots.use", "/boots");
        // Expects the 'null' entry to leave slot 0 empty, and only four of the five lore lines to
        // reach the item.
        assertTrue(player.open.toString().startsWith("§bMine [null, LEATHER_BOOTS RED §cLove [§7a, b, c, d], null,"));
        type("click 1", "/boots", "click 0");
        assertNotNull(player.getInventory().getBoots());
    }

    @Test
    public void bootsCommandOpensTheGuiForAPlayerWithBootsUseOnly() throws Exception {
        List<String> console = new ArrayList<String>();
        // Typed without boots.use, /boots opens nothing, and the console sender, which is no
        // Player, gets exactly one message.
        enable("/boots").getServer().dispatch(console::add, "boots");
        assertEquals(1, console.size());
        assertNull(player.open);
        type("perm boots.use", "/boots");
        assertNotNull(player.open);
    }

    @Test
    public void clickInTheGuiPutsTheBootsOnWithBootsUseOnlyAndClosesIt() throws Exception {
        enable("perm boots.use", "/boots", "click 1", "/boots", "click 36", "/boots");
        player.permissions.clear();
        // Fired directly because type() does not expose whether the event was cancelled.
        InventoryClickEvent click = new InventoryClickEvent(player, 2);
        server.pluginManager.callEvent(click);
        assertTrue(click.isCancelled());
        assertNull(player.open);
        player.openInventory(new Inventory(9, "Chest"));
        type("click 2");
        assertNotNull(player.open);
        // The boots from click 1 stay on: neither the click at 36 nor the clicks without boots.use
        // change them.
        assertEquals("LEATHER_BOOTS BLACK §6BrokenHeartBoots", player.getInventory().getBoots().toString());
    }

    @Test
    public void walkingInBootsWithBootsUseShowsTheirEffectAndSoundBootsANoteAtMostEvery200ms() throws Exception {
        enable("perm boots.use", "move", "/boots", "click 0", "move");
        player.permissions.clear();
        type("move", "perm boots.use", "/boots", "click 6");
        // More than 200 ms pass before the first move in the note boots.
        Thread.sleep(250);
        type("move", "move");
        // Each move adds 1 to x. At x 1 there are no boots, x 2 shows the hearts, x 3 lacks
        // boots.use, x 4 gives the note and its sound, and x 5, right after, gives the note
        // without the sound.
        assertEquals("[HEART at 2.0, 64.0, 0.0, NOTE at 4.0, 64.0, 0.0, NOTE_PIANO at 4.0, 64.0, 0.0, NOTE at 5.0, 64.0, 0.0]",
                player.getWorld().played.toString());
    }

    @Test
    public void updateCheckComparesTheSpigotApiVersionWithPluginYml() throws Exception {
        PluginMain plugin = enable();
        assertFalse(plugin.isUpdateAvailable());
        for (String version : new String[] {"1.0", "9.9"}) {
            HttpServer api = SpigotApi.start("0", "8521=" + version);
            System.setProperty("http.proxyPort", "" + api.getAddress().getPort());
            assertEquals(version.equals("9.9"), plugin.isUpdateAvailable());
            api.stop(0);
        }
        // The index is 1 because the enable message comes first and the 1.0 round logs nothing.
        assertEquals("Update ist available, current version: 1.0, newest version: 9.9", log.get(1));
    }
}
