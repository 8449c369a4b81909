// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package net.minecraft.server.v1_12_R1;

/**
 * A namespaced key such as "minecraft:stone"; a key without a namespace is in "minecraft".
 */
public class MinecraftKey {

    private final String key;

    public MinecraftKey(String key) {
        this.key = key.contains(":") ? key : "minecraft:" + key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MinecraftKey && key.equals(((MinecraftKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
