// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Material;

/**
 * The stand-in keys each material by its lower-case name, such as "minecraft:diamond_sword".
 */
public class Item {

    public static final Map<MinecraftKey, Item> REGISTRY = new HashMap<>();

    static {
        for (Material material : Material.values()) {
            REGISTRY.put(new MinecraftKey(material.name().toLowerCase(Locale.ROOT)), new Item(material));
        }
    }

    private final Material material;

    private Item(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }
}
