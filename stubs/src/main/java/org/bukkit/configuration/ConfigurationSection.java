// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values kept in nested maps and reached by dotted paths such as "a.b.c".
 */
public class ConfigurationSection {

    protected final Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) {
        this.map = map;
    }

    /**
     * get gives a nested section as its raw Map here, while Bukkit gives a ConfigurationSection
     * for it.
     */
    public Object get(String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return map.get(path);
        }
        ConfigurationSection section = getConfigurationSection(path.substring(0, dot));
        return section == null ? null : section.get(path.substring(dot + 1));
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * A null value removes the path.
     */
    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            if (value == null) {
                map.remove(path);
            } else {
                map.put(path, value);
            }
            return;
        }
        String head = path.substring(0, dot);
        if (getConfigurationSection(head) == null) {
            map.put(head, new LinkedHashMap<String, Object>());
        }
        getConfigurationSection(head).set(path.substring(dot + 1), value);
    }

    @SuppressWarnings("unchecked")
    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        for (String key : map.keySet()) {
            keys.add(key);
            ConfigurationSection section = getConfigurationSection(key);
            if (deep && section != null) {
                for (String child : section.getKeys(true)) {
                    keys.add(key + "." + child);
                }
            }
        }
        return keys;
    }
}
