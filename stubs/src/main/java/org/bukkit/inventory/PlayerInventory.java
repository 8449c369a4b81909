// Stand-in for the Minecraft server (stubs/): written from how Core calls it, not the server's code.
package org.bukkit.inventory;

import java.util.HashMap;

public class PlayerInventory extends Inventory {

    public PlayerInventory() {
        super(36);
    }

    /**
     * Fills similar stacks up to 64 first, then empty slots; what did not fit comes back keyed by
     * its index among the arguments.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int amount = add[i].getAmount();
            for (boolean intoEmpty : new boolean[]{false, true}) {
                for (int slot = 0; slot < items.length && amount > 0; slot++) {
                    if (intoEmpty ? items[slot] != null : items[slot] == null || !items[slot].isSimilar(add[i])) {
                        continue;
                    }
                    if (items[slot] == null) {
                        items[slot] = add[i].clone();
                        items[slot].setAmount(0);
                    }
                    // Caps every stack at 64, where Bukkit uses the material's own maximum stack
                    // size.
                    int moved = Math.min(amount, 64 - items[slot].getAmount());
                    items[slot].setAmount(items[slot].getAmount() + moved);
                    amount -= moved;
                }
            }
            if (amount > 0) {
                ItemStack rest = add[i].clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }
}
