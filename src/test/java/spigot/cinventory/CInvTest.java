package spigot.cinventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import spigot.core.TestServer;
import spigot.core.TestServer.Recorder;
import spigot.myapi.utility.UtilItem;

public class CInvTest {

	/**
	 * Shared by every test and set in start() before any test runs; its scheduler's tick() is what
	 * lets delayed opens and destroys happen.
	 */
	static Server server;
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own player and its
	 * own 9-slot inventory.
	 */
	CraftPlayer player = new CraftPlayer("Steve");
	Inventory inventory = Bukkit.createInventory(null, 9, "Test");

	@BeforeAll
	static void start() throws Exception {
		server = TestServer.start();
	}

	/**
	 * Shows entry n as wool named n; on page 2 it puts an extra item into slot 20, which no entry fills.
	 */
	static class Pages implements CPageInv.CPageInvEventHandler<Integer> {
		/**
		 * Page numbers in the order onPageLoad got them, beginning with the page shown on open.
		 */
		List<Integer> loaded = new ArrayList<Integer>();
		/**
		 * Entries handed to onCInvClick, in click order; null where the clicked slot maps to no
		 * entry.
		 */
		List<Integer> chosen = new ArrayList<Integer>();

		public ItemStack getItem(Integer entry) { return UtilItem.createItem("" + entry, Material.WOOL, 1); }
		public void onPageLoad(int page, Inventory inv) {
			loaded.add(page);
			// Puts a filled slot on page 2 that holds no entry, so a test can click an item that
			// chooses nothing.
			if(page == 2)
				inv.setItem(20, new ItemStack(Material.WOOL, 1));
		}
		public void onCInvClick(CPageInv.CPageInvClickEvent<Integer> e) { chosen.add(e.getChosen()); }
	}

	static List<Integer> entries(int count){
		List<Integer> list = new ArrayList<Integer>();
		for(int i = 0; i < count; i++)
			list.add(i);
		return list;
	}

	@Test
	public void cinvOpensAtOnceOrAfterWaitAndHandlerGetsEveryStep() {
		inventory.setItem(2, new ItemStack(Material.WOOL, 1));
		Recorder recorder = new Recorder();
		new CInv(player, inventory, recorder);
		assertEquals(inventory, player.getOpenInventory());
		TestServer.click(player, inventory, 2);
		player.closeInventory();
		// onDestroy comes from a scheduled task, so it is only recorded after this tick.
		server.getScheduler().tick();
		assertEquals(Arrays.asList("start", "click 2", "close", "destroy"), recorder.calls);

		// With a delay of 3, the player still has no open inventory after two ticks and has it
		// after the third.
		new CInv(player, inventory, 3, new Recorder());
		server.getScheduler().tick();
		server.getScheduler().tick();
		assertNull(player.getOpenInventory());
		server.getScheduler().tick();
		assertEquals(inventory, player.getOpenInventory());
	}

	@Test
	public void stopMovementOpensAndCancelsEveryClick() {
		inventory.setItem(0, new ItemStack(Material.WOOL, 1));
		CInv.stopMovement(inventory, player);
		assertEquals(inventory, player.getOpenInventory());
		// stopMovement takes no handler, yet the click on the filled slot 0 is still cancelled.
		assertTrue(TestServer.click(player, inventory, 0).isCancelled());
	}

	@Test
	public void confirmMenuHasAcceptEmptyAndDenyColumns() {
		List<Boolean> results = new ArrayList<Boolean>();
		new ConfirmMenu(player, e -> results.add(e.isAccepted()));
		Inventory menu = player.getOpenInventory();
		assertEquals(54, menu.getSize());
		// x is the column: slot 48 gives 48 % 9 = 3, an Accept column, and slot 53 gives 8, a Deny
		// column; column 4 is empty in every row.
		for(int slot = 0; slot < 54; slot++){
			int x = slot % 9;
			if(x == 4){
				assertNull(menu.getItem(slot));
			}else{
				assertEquals(x < 4 ? "Accept" : "Deny", menu.getItem(slot).getItemMeta().getDisplayName());
				assertEquals(x < 4 ? 5 : 14, menu.getItem(slot).getDurability());
			}
		}
		TestServer.click(player, menu, 53);
		TestServer.click(player, menu, 48);
		// Results keep click order: 53 is denied first, then 48 is accepted.
		assertEquals(Arrays.asList(false, true), results);
	}

	@Test
	public void pageInvShowsPagesSkullsAndHandsOnTheChosenEntry() {
		Pages pages = new Pages();
		// With 100 entries and 45 per page in slots 0 to 44, there are pages 0, 1 and 2, and the
		// last holds 10 entries; the back arrow sits at 48, the page label at 49 and the next
		// arrow at 50.
		CPageInv<Integer> inv = new CPageInv<Integer>(player, "Pages", entries(100), pages);
		Inventory shown = player.getOpenInventory();
		assertEquals(54, shown.getSize());
		assertEquals("44", shown.getItem(44).getItemMeta().getDisplayName());
		assertEquals(3, shown.getItem(50).getDurability());
		assertEquals("MHF_ArrowLeft", ((SkullMeta) shown.getItem(48).getItemMeta()).getOwner());
		// The label counts from 1, while getPage counts from 0.
		assertEquals("Current page: 1", shown.getItem(49).getItemMeta().getDisplayName());
		assertEquals("MHF_ArrowRight", ((SkullMeta) shown.getItem(50).getItemMeta()).getOwner());

		TestServer.click(player, shown, 50);
		// Page 1 starts at entry 1 × 45 = 45 in slot 0 and ends at 89 in slot 44.
		assertEquals("45", shown.getItem(0).getItemMeta().getDisplayName());
		assertEquals("89", shown.getItem(44).getItemMeta().getDisplayName());
		TestServer.click(player, shown, 48);
		assertEquals(0, inv.getPage());
		// Slot 3 on page 0 is entry 3, the first value in chosen.
		TestServer.click(player, shown, 3);
		player.getInventory().addItem(new ItemStack(Material.WOOL, 1));
		// Raw slot 81 is the first hotbar slot of the player's own inventory, below the menu.
		TestServer.click(player, shown, 81);
		// The hotbar click still reaches onCInvClick, with a null entry.
		assertEquals(Arrays.asList(3, null), pages.chosen);
		// Opening loads page 0, the next arrow loads page 1, and the back arrow loads page 0
		// again.
		assertEquals(Arrays.asList(0, 1, 0), pages.loaded);
	}

	@Test
	public void pageInvStopsAtTheLastFilledPage() {
		// 90 entries fill exactly pages 0 and 1, so the second click on the next arrow leaves the
		// page at 1.
		CPageInv<Integer> inv = new CPageInv<Integer>(player, "Pages", entries(90), new Pages());
		TestServer.click(player, player.getOpenInventory(), 50);
		TestServer.click(player, player.getOpenInventory(), 50);
		assertEquals(1, inv.getPage());
	}

	@Test
	public void pageInvItemInAnEmptySlotOfTheLastPageChoosesNothing() {
		Pages pages = new Pages();
		new CPageInv<Integer>(player, "Pages", entries(100), pages);
		TestServer.click(player, player.getOpenInventory(), 50);
		TestServer.click(player, player.getOpenInventory(), 50);
		// Two next clicks reach page 2, which shows entries 90 to 99 in slots 0 to 9; slot 20
		// holds the wool from onPageLoad, so the click reaches the handler with no entry.
		TestServer.click(player, player.getOpenInventory(), 20);
		assertEquals(Arrays.asList((Integer) null), pages.chosen);
	}
}
