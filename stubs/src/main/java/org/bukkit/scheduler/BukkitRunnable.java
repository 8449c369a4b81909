// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    /**
     * Runs this task on the next server tick.
     */
    public void runTask(Plugin plugin) {
        // Scheduling twice queues the task twice; Bukkit throws instead.
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, this, 0);
    }
}
