// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<String, Object> map) {
        super(map);
    }

    /**
     * A missing or unreadable file gives an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        Object loaded = null;
        try (InputStream in = new FileInputStream(file)) {
            loaded = new Yaml().load(in);
        } catch (IOException e) {
        }
        return new YamlConfiguration(keysAsText(loaded instanceof Map ? (Map<?, ?>) loaded : new LinkedHashMap<>()));
    }

    // YAML keys such as 1 or true are read as numbers or booleans; paths are text.
    private static Map<String, Object> keysAsText(Map<?, ?> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            result.put(String.valueOf(entry.getKey()), value instanceof Map ? keysAsText((Map<?, ?>) value) : value);
        }
        return result;
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Bukkit creates missing parent folders before saving; this stub throws when the folder
        // does not exist.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(options).dump(map, out);
        }
    }
}
