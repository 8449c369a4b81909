package spigot.myapi.utility;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class UtilSkull {

    /**
     * Puts the head of the player named owner into the slot, with the given name, amount and lore.
     */
    public static void setSkull(int slot, Inventory inventory, String name, String owner, int amount, List<String> lore){
        // Data value 3 makes the skull item a player head.
        ItemStack skull = UtilItem.createItem(name, Material.SKULL_ITEM, amount, 3, lore);
        // The cast holds only because the item is a skull; setItemMeta below is what stores the
        // owner on the item.
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setOwner(owner);
        skull.setItemMeta(meta);
        inventory.setItem(slot, skull);
    }

}
