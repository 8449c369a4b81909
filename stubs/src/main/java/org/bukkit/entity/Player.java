// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface Player {

    UUID getUniqueId();

    String getName();

    void openInventory(Inventory inventory);

    void updateInventory();

    PlayerInventory getInventory();

    /**
     * Fires an InventoryCloseEvent for the open inventory.
     */
    void closeInventory();
}
