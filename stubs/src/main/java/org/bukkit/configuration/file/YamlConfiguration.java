// Bukkit 1.8 stand-in: dotted paths over SnakeYAML's maps.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {
    Map<String, Object> values = new LinkedHashMap<String, Object>();
    final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
    String header;
    boolean copyDefaults;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        if (file.exists())
            try (Reader in = Files.newBufferedReader(file.toPath())) {
                cfg.values = new Yaml().load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return cfg;
    }

    public YamlConfiguration options() { return this; }

    public YamlConfiguration header(String header) {
        this.header = header;
        return this;
    }

    public YamlConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    Object find(String path) {
        Object node = values;
        for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    /**
     * Defaults match only the exact path given to addDefault, so a parent path gets none, unlike
     * Bukkit, where defaults form sections too.
     */
    Object get(String path) { return find(path) != null ? find(path) : defaults.get(path); }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<String>();
        if (get(path) instanceof List)
            for (Object item : (List<?>) get(path))
                if (item != null) list.add(item.toString());
        return list;
    }

    public void save(File file) throws IOException {
        for (Map.Entry<String, Object> entry : defaults.entrySet())
            if (copyDefaults && find(entry.getKey()) == null) {
                Map<String, Object> node = values;
                String[] keys = entry.getKey().split("\\.");
                for (int i = 0; i < keys.length - 1; i++) {
                    if (!(node.get(keys[i]) instanceof Map)) node.put(keys[i], new LinkedHashMap<String, Object>());
                    node = (Map<String, Object>) node.get(keys[i]);
                }
                node.put(keys[keys.length - 1], entry.getValue());
            }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        // Only the header's first line gets '# ' here; Bukkit prefixes every header line.
        Files.write(file.toPath(), ("# " + header + "\n" + new Yaml(options).dump(values)).getBytes("UTF-8"));
    }
}
