// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.Item;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {

    private CraftItemStack(Item item) {
        super(item.getMaterial(), 1);
    }

    public static CraftItemStack asNewCraftStack(Item item) {
        return new CraftItemStack(item);
    }
}
