/*
 * Sorts equipment materials into category lists built once when the class loads and offers stack
 * helpers around them. getSlot reads four of those lists to choose an equipment slot. The
 * createItem overloads form a chain where each adds one property to the stack made by a shorter
 * one, so a null Material yields null through all of them. getMaterial maps a namespaced item name
 * to a Bukkit Material through server internals.
 */
package spigot.myapi.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_12_R1.EnumItemSlot;
import net.minecraft.server.v1_12_R1.Item;
import net.minecraft.server.v1_12_R1.MinecraftKey;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UtilItem {

    /**
     * The category lists are returned live by the getters, so a caller that adds to or removes
     * from them changes later getSlot results.
     */
    private static List<Material> helmets = new ArrayList<>();
    private static List<Material> chestplates = new ArrayList<>();
    private static List<Material> leggings = new ArrayList<>();
    private static List<Material> boots = new ArrayList<>();
    private static List<Material> swords = new ArrayList<>();
    private static List<Material> tools = new ArrayList<>();
    private static List<Material> armour = new ArrayList<>();

    static {
        // SKULL, SKULL_ITEM and PUMPKIN count as helmets, so getSlot sends them to HEAD.
        helmets.addAll(Arrays.asList(Material.SKULL, Material.SKULL_ITEM, Material.LEATHER_HELMET, Material.CHAINMAIL_HELMET, Material.GOLD_HELMET, Material.IRON_HELMET, Material.DIAMOND_HELMET, Material.PUMPKIN));
        chestplates.addAll(Arrays.asList(Material.ELYTRA, Material.LEATHER_CHESTPLATE, Material.CHAINMAIL_CHESTPLATE, Material.GOLD_CHESTPLATE, Material.IRON_CHESTPLATE, Material.DIAMOND_CHESTPLATE));
        leggings.addAll(Arrays.asList(Material.LEATHER_LEGGINGS, Material.CHAINMAIL_LEGGINGS, Material.GOLD_LEGGINGS, Material.IRON_LEGGINGS, Material.DIAMOND_LEGGINGS));
        boots.addAll(Arrays.asList(Material.LEATHER_BOOTS, Material.CHAINMAIL_BOOTS, Material.GOLD_BOOTS, Material.IRON_BOOTS, Material.DIAMOND_BOOTS));
        swords.addAll(Arrays.asList(Material.STONE_SWORD, Material.IRON_SWORD, Material.DIAMOND_SWORD, Material.WOOD_SWORD, Material.GOLD_SWORD));
        // Tools and armour are listed by numeric item ID and resolved through
        // Material.getMaterial(int), unlike the other categories, which name Material constants
        // directly.
        int[] toolsArray = {290, 291, 292, 293, 294, 258, 271, 275, 279, 286, 257, 270, 274, 278, 285, 267, 268, 272, 276, 283, 256, 269, 273, 277, 284};
        int[] armourArray = {298, 299, 300, 301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 314, 315, 316, 317};

        for(int id : toolsArray) tools.add(Material.getMaterial(id));
        for(int id : armourArray) armour.add(Material.getMaterial(id));
    }


    public static List<Material> getHelmets() {
        return helmets;
    }

    public static List<Material> getChestplates() {
        return chestplates;
    }

    public static List<Material> getLeggings() {
        return leggings;
    }

    public static List<Material> getBoots() {
        return boots;
    }

    public static List<Material> getSwords() {
        return swords;
    }

    public static List<Material> getTools() {
        return tools;
    }

    public static List<Material> getArmour() {
        return armour;
    }

    /**
     * Adds six hide flags only to items that already have meta; null items and items whose
     * hasItemMeta is false come back unchanged, and the same stack is modified and returned.
     */
    public static ItemStack hideFlags(ItemStack item){
        if(item != null)
            if(item.hasItemMeta()){
                ItemMeta meta = item.getItemMeta();
                meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                meta.addItemFlags(ItemFlag.HIDE_DESTROYS);
                meta.addItemFlags(ItemFlag.HIDE_PLACED_ON);
                meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
                meta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                item.setItemMeta(meta);
                return item;
            }
        return item;
    }

    public static ItemStack showFlags(ItemStack item){
        if(item != null)
            if(item.hasItemMeta()){
                ItemMeta meta = item.getItemMeta();
                // Clears every flag, then re-adds HIDE_ATTRIBUTES, so enchantments and other
                // details show again while attribute modifiers stay hidden.
                for(ItemFlag flag : meta.getItemFlags())
                    meta.removeItemFlags(flag);
                meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
                item.setItemMeta(meta);
                return item;
            }
        return item;
    }

    public static ItemStack createItem(Material type, int amount){
        if(type == null) return null;
        return new ItemStack(type, amount);
    }

    /**
     * The display name is applied only when both the name and the item's meta are non-null;
     * otherwise the bare stack is returned.
     */
    public static ItemStack createItem(String name, Material type, int amount){
        ItemStack item = createItem(type, amount);
        if(name == null || item == null || item.getItemMeta() == null) return item;
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Durability is narrowed to short, so values outside its range wrap: 40000 becomes 40000 -
     * 65536 = -25536.
     */
    public static ItemStack createItem(String name, Material type, int amount, int durability){
        ItemStack item = createItem(name, type, amount);
        if(item == null) return null;
        item.setDurability((short) durability);
        return item;
    }

    /**
     * Last step of the chain: name and durability are applied first, then the given list replaces
     * the meta's lore.
     */
    public static ItemStack createItem(String name, Material type, int amount, int durability, List<String> lore){
        ItemStack item = createItem(name, type, amount, durability);
        if(item == null || item.getItemMeta() == null) return item;
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Overloads without a durability argument pass 0.
     */
    public static ItemStack createItem(String name, Material type, int amount, List<String> lore){
        return createItem(name, type, amount, 0, lore);
    }

    /**
     * Passing no lore strings gives an empty lore list.
     */
    public static ItemStack createItem(String name, Material type, int amount, String... lore){
        return createItem(name, type, amount, 0, Arrays.asList(lore));
    }

    public static ItemStack createItem(String name, Material type, int amount, int durability, String... lore){
        return createItem(name, type, amount, durability, Arrays.asList(lore));
    }

    /**
     * Bukkit's addItem returns the stacks that did not fit, keyed by their index in the argument
     * array; an empty map means everything was added.
     */
    public static Map<Integer,ItemStack> giveItems(Player player, ItemStack... items){
        return player.getInventory().addItem(items);
    }

    public static Map<Integer,ItemStack> giveItems(Player player, List<ItemStack> items){
        return player.getInventory().addItem(items.toArray(new ItemStack[0]));
    }

    /**
     * Checks helmets, chestplates, leggings and boots in that order, and anything else, including
     * swords and tools, maps to MAINHAND; for example SKULL_ITEM gives HEAD and ELYTRA gives
     * CHEST. item must be non-null.
     */
    public static EnumItemSlot getSlot(ItemStack item) {
        if (UtilItem.getHelmets().contains(item.getType())) {
            return EnumItemSlot.HEAD;
        }
        if (UtilItem.getChestplates().contains(item.getType())) {
            return EnumItemSlot.CHEST;
        }
        if (UtilItem.getLeggings().contains(item.getType())) {
            return EnumItemSlot.LEGS;
        }
        if (UtilItem.getBoots().contains(item.getType())) {
            return EnumItemSlot.FEET;
        }
        return EnumItemSlot.MAINHAND;
    }

    public static Material getMaterial(String name) {
        // Looks the item up in the server's item registry by its namespaced key, wraps it in a new
        // CraftItemStack and reads back the Bukkit Material.
        return CraftItemStack.asNewCraftStack(Item.REGISTRY.get(new MinecraftKey(name))).getType();
    }

}
