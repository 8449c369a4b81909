package spigot.myapi.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.EnumItemSlot;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

public class UtilityTest {

    @Test
    public void colourCodesBecomeSectionSigns() {
        assertEquals("\u00A7cHi \u00A7lthere", C.t("&cHi &lthere"));
        assertEquals("&zok & fine", C.t("&zok & fine"));
    }

    @Test
    public void arraysListsAndStringsConvert() {
        String[] letters = {"a", "b", "c"};
        // consolidateStrings joins from index 1 to the end, so a is left out.
        assertEquals("b,c", UtilArray.consolidateStrings(letters, 1, ","));
        // A null separator joins with a space.
        assertEquals("a b c", UtilArray.arrayToString(letters, null));
        assertNull(UtilArray.arrayToString(null, ","));
        assertEquals("a-b", UtilArray.listToString(Arrays.asList("a", "b"), "-"));
        // An empty list gives null, not an empty string.
        assertNull(UtilArray.listToString(new ArrayList<String>(), "-"));
        // The separator is read as a regular expression, so the dot has to be escaped to split on
        // it.
        assertArrayEquals(new String[]{"a", "b"}, UtilArray.stringToArray("a.b", "\\."));
        assertNull(UtilArray.stringToArray("a.b", null));
        assertEquals(Arrays.asList("a", "b"), UtilArray.stringToList("a,b", ","));
        assertNull(UtilArray.stringToList(null, ","));
        assertArrayEquals(letters, UtilArray.listToArray(UtilArray.arrayToList(letters)));
        assertNull(UtilArray.listToArray(null));

        List<String> source = new ArrayList<String>(Arrays.asList("a"));
        // Adding to the copy leaves source as it was, so cloneList returns a separate list.
        List<String> copy = UtilArray.cloneList(source);
        copy.add("b");
        assertEquals(Arrays.asList("a"), source);
    }

    @Test
    public void ipComesFromTheRealAddressAndFromText() throws Exception {
        PlayerLoginEvent login = new PlayerLoginEvent(InetAddress.getByName("127.0.0.2"), InetAddress.getByName("127.0.0.9"));
        assertEquals("127.0.0.9", UtilIP.getIP(login));
        // grabBaseIP drops the leading slash and the port, turns the underscores after the name
        // into dots, and gives text with no address back unchanged.
        assertEquals("127.0.0.1", UtilIP.grabBaseIP("/127.0.0.1:25565"));
        assertEquals("127.0.0.1", UtilIP.grabBaseIP("player_127_0_0_1"));
        assertEquals("no address", UtilIP.grabBaseIP("no address"));
    }

    @Test
    public void itemsAreCreatedInEachFormAndFlagsHiddenOrShown() {
        ItemStack item = UtilItem.createItem("Sword", Material.IRON_SWORD, 2, 7, Arrays.asList("one"));
        assertEquals("Sword", item.getItemMeta().getDisplayName());
        assertEquals(2, item.getAmount());
        assertEquals(7, item.getDurability());
        assertEquals(Arrays.asList("one"), item.getItemMeta().getLore());
        assertEquals(Arrays.asList("a", "b"), UtilItem.createItem("Wool", Material.WOOL, 1, "a", "b").getItemMeta().getLore());
        // A null material gives null instead of an item, and AIR gives an item with no meta.
        assertNull(UtilItem.createItem("None", null, 1));
        assertFalse(UtilItem.createItem("Air", Material.AIR, 1).hasItemMeta());

        assertEquals(EnumSet.allOf(ItemFlag.class), UtilItem.hideFlags(item).getItemMeta().getItemFlags());
        // After hideFlags has set every flag on item, showFlags clears all of them but
        // HIDE_ATTRIBUTES.
        assertEquals(EnumSet.of(ItemFlag.HIDE_ATTRIBUTES), UtilItem.showFlags(item).getItemMeta().getItemFlags());
        ItemStack plain = new ItemStack(Material.WOOL, 1);
        // hideFlags adds no meta to an item that has none.
        assertFalse(UtilItem.hideFlags(plain).hasItemMeta());
        assertNull(UtilItem.showFlags(null));
    }

    @Test
    public void materialListsAndSlots() {
        assertEquals(Arrays.asList(Material.STONE_SWORD, Material.IRON_SWORD, Material.DIAMOND_SWORD, Material.WOOD_SWORD, Material.GOLD_SWORD), UtilItem.getSwords());
        assertEquals(25, UtilItem.getTools().size());
        assertFalse(UtilItem.getTools().contains(null));
        assertEquals(20, UtilItem.getArmour().size());
        assertFalse(UtilItem.getArmour().contains(null));
        // A pumpkin goes to the head slot and an elytra to the chest slot, while a sword gives
        // MAINHAND.
        assertEquals(EnumItemSlot.HEAD, UtilItem.getSlot(new ItemStack(Material.PUMPKIN, 1)));
        assertEquals(EnumItemSlot.CHEST, UtilItem.getSlot(new ItemStack(Material.ELYTRA, 1)));
        assertEquals(EnumItemSlot.LEGS, UtilItem.getSlot(new ItemStack(Material.IRON_LEGGINGS, 1)));
        assertEquals(EnumItemSlot.FEET, UtilItem.getSlot(new ItemStack(Material.GOLD_BOOTS, 1)));
        assertEquals(EnumItemSlot.MAINHAND, UtilItem.getSlot(new ItemStack(Material.GOLD_SWORD, 1)));
    }

    @Test
    public void giveItemsFillsTheInventoryAndReturnsWhatDidNotFit() {
        CraftPlayer player = new CraftPlayer("Steve");
        // 40 + 40 wool stacks to 64 in slot 0 and 16 in slot 1, with nothing left over.
        assertTrue(UtilItem.giveItems(player, new ItemStack(Material.WOOL, 40), new ItemStack(Material.WOOL, 40)).isEmpty());
        assertEquals(64, player.getInventory().getItem(0).getAmount());
        assertEquals(16, player.getInventory().getItem(1).getAmount());
        // The axe takes slot 2, slot 1 takes 48 more wool, and the 33 slots after the axe take 33
        // × 64 = 2112; of 64 × 34 = 2176 wool, 2176 − 48 − 2112 = 16 come back under key 1, the
        // wool's index in the list.
        Map<Integer, ItemStack> left = UtilItem.giveItems(player, Arrays.asList(new ItemStack(Material.IRON_AXE, 1), new ItemStack(Material.WOOL, 64 * 34)));
        assertEquals(1, left.size());
        assertEquals(Material.WOOL, left.get(1).getType());
        assertEquals(16, left.get(1).getAmount());
    }

    @Test
    public void materialFromRegistryKey() {
        assertEquals(Material.DIAMOND_SWORD, UtilItem.getMaterial("minecraft:diamond_sword"));
    }

    @Test
    public void titleSubtitleAndActionBarReachTheConnection() {
        CraftPlayer player = new CraftPlayer("Steve");
        // The quote and the backslash have to come back unchanged from the JSON that
        // IChatBaseComponent parses, so UtilTitle must escape them.
        UtilTitle.sendTitleMessage(player, "say \"hi\"", "back\\slash");
        UtilTitle.sendActionBar(player, "bar");
        List<Object> sent = player.getHandle().playerConnection.sentPackets;
        // sendTitleMessage sends the TIMES packet first, then TITLE and SUBTITLE, and the action
        // bar follows as the fourth packet.
        PacketPlayOutTitle times = (PacketPlayOutTitle) sent.get(0);
        PacketPlayOutTitle title = (PacketPlayOutTitle) sent.get(1);
        PacketPlayOutTitle subtitle = (PacketPlayOutTitle) sent.get(2);
        assertEquals(PacketPlayOutTitle.EnumTitleAction.TIMES, times.action);
        assertEquals(Arrays.asList(1, 5, 1), Arrays.asList(times.fadeIn, times.stay, times.fadeOut));
        assertEquals(PacketPlayOutTitle.EnumTitleAction.TITLE, title.action);
        assertEquals("say \"hi\"", title.text.getText());
        assertEquals(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitle.action);
        assertEquals("back\\slash", subtitle.text.getText());
        assertEquals("aqua", subtitle.text.getColor());
        // The action bar goes as a chat packet of type GAME_INFO, not as a title packet.
        assertEquals(ChatMessageType.GAME_INFO, ((PacketPlayOutChat) sent.get(3)).type);
        assertEquals("bar", ((PacketPlayOutChat) sent.get(3)).text.getText());
    }
}
