// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.getScheduler();
    }

    /**
     * Ignores owner and title, unlike Bukkit.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size);
    }
}
