// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT
}
