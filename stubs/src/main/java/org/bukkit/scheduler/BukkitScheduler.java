// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Runs queued tasks on the server thread, on the tick they fall due; tick() runs one tick.
 */
public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private final List<Long> due = new ArrayList<>();
    private long currentTick;

    /**
     * The task runs delay ticks from now, and on the next tick at the soonest.
     */
    public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(task);
        due.add(currentTick + Math.max(delay, 1));
    }

    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); ) {
            if (due.get(i) <= currentTick) {
                due.remove(i);
                tasks.remove(i).run();
            } else {
                i++;
            }
        }
    }
}
