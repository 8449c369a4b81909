// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click on a raw slot of a view: the given inventory on top, then the player's inventory, its
 * three storage rows first and its hotbar last.
 */
public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final Inventory inventory;
    private final int rawSlot;
    private final ClickType click;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot, ClickType click) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
        this.click = click;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    public int getSlot() {
        int below = rawSlot - inventory.getSize();
        return below < 0 ? rawSlot : below < 27 ? below + 9 : below - 27;
    }

    public ClickType getClick() {
        return click;
    }

    public ItemStack getCurrentItem() {
        // A raw slot outside the view throws here, where Bukkit gives null for an outside click.
        return (rawSlot < inventory.getSize() ? inventory : whoClicked.getInventory()).getItem(getSlot());
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
