// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();
}
