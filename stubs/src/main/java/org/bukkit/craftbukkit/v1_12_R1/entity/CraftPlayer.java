// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * The stand-in's player: it holds the inventory it has open and, in its handle, the packets sent
 * to it.
 */
public class CraftPlayer implements Player {

    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private final EntityPlayer handle = new EntityPlayer();
    private Inventory openInventory;

    public CraftPlayer(String name) {
        this.name = name;
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public void openInventory(Inventory inventory) {
        // Fires no close event for the previous inventory, unlike Bukkit, which closes that one
        // first.
        openInventory = inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    // No client is connected, so there is nothing to send it.
    @Override
    public void updateInventory() {
    }

    @Override
    public void closeInventory() {
        Inventory closed = openInventory;
        if (closed != null) {
            openInventory = null;
            Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
        }
    }
}
