package spigot.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import spigot.cinventory.CInv;
import spigot.cinventory.ConfirmMenu;
import spigot.core.TestServer.Recorder;

public class CoreTest {

	static Server server;
	CraftPlayer player;
	Inventory inventory;
	Recorder recorder;

	@BeforeAll
	static void start() throws Exception {
		server = TestServer.start();
	}

	@BeforeEach
	void open() {
		player = new CraftPlayer("Steve");
		inventory = Bukkit.createInventory(null, 9, "Test");
		inventory.setItem(0, new ItemStack(Material.WOOL, 1));
		recorder = new Recorder();
	}

	@Test
	public void loadsFromPluginYmlAndConfirmMenuAcceptReachesHandler() {
		// Core was loaded from target/classes, and its data folder comes out as target/Core.
		assertEquals(new File("target/Core").getAbsoluteFile(), Core.instance.getDataFolder());
		List<Boolean> results = new ArrayList<Boolean>();
		new ConfirmMenu(player, e -> results.add(e.isAccepted()));
		TestServer.click(player, player.getOpenInventory(), 0);
		assertEquals(Arrays.asList(true), results);
	}

	@Test
	public void clickIsCancelledUnlessCanTakeAndEmptySlotGoesNoFurther() {
		CInv inv = new CInv(player, inventory, recorder);
		// Both clicks are cancelled, but only the filled slot 0 reaches the handler; the empty
		// slot 1 adds no call.
		assertTrue(TestServer.click(player, inventory, 0).isCancelled());
		assertTrue(TestServer.click(player, inventory, 1).isCancelled());
		inv.canTake = true;
		// canTake lets the click through uncancelled and still hands it to the handler, which
		// gives the second click 0.
		assertFalse(TestServer.click(player, inventory, 0).isCancelled());
		assertEquals(Arrays.asList("start", "click 0", "click 0"), recorder.calls);
	}

	@Test
	public void closeCallsOnCloseAndClearsOnlyWhenAsked() {
		new CInv(player, inventory, recorder);
		player.closeInventory();
		// Closing gives onClose but, with no tick, no onDestroy, and it empties the inventory; the
		// later click is not cancelled, so the CInv no longer handles it.
		assertEquals(Arrays.asList("start", "close"), recorder.calls);
		assertNull(inventory.getItem(0));
		assertFalse(TestServer.click(player, inventory, 0).isCancelled());

		inventory.setItem(0, new ItemStack(Material.WOOL, 1));
		// clearInvOnStop is set right after construction and before the close, so the wool stays
		// in slot 0.
		new CInv(player, inventory, new Recorder()).clearInvOnStop = false;
		player.closeInventory();
		assertEquals(Material.WOOL, inventory.getItem(0).getType());
	}

	@Test
	public void quitCallsOnCloseAndDestroys() {
		new CInv(player, inventory, recorder);
		server.getPluginManager().callEvent(new PlayerQuitEvent(player));
		// Quitting gives onClose at once; onDestroy waits for this tick.
		server.getScheduler().tick();
		assertEquals(Arrays.asList("start", "close", "destroy"), recorder.calls);
		assertFalse(TestServer.click(player, inventory, 0).isCancelled());
	}

	@Test
	public void clickInAnotherInventoryUnregistersWithoutDestroy() {
		new CInv(player, inventory, recorder);
		TestServer.click(player, Bukkit.createInventory(null, 9, "Other"), 0);
		server.getScheduler().tick();
		assertFalse(TestServer.click(player, inventory, 0).isCancelled());
		// A click in another inventory ends the handling of this one without calling onClose or
		// onDestroy.
		assertEquals(Arrays.asList("start"), recorder.calls);
	}

	@Test
	public void secondInventoryDestroysTheFirstOnTheNextTick() {
		new CInv(player, inventory, recorder);
		Inventory second = Bukkit.createInventory(null, 9, "Second");
		second.setItem(0, new ItemStack(Material.WOOL, 1));
		Recorder secondRecorder = new Recorder();
		new CInv(player, second, secondRecorder);
		// The first CInv is not destroyed when the second opens, only on the next tick, and the
		// second keeps getting its clicks.
		assertEquals(Arrays.asList("start"), recorder.calls);
		server.getScheduler().tick();
		assertEquals(Arrays.asList("start", "destroy"), recorder.calls);
		TestServer.click(player, second, 0);
		assertEquals(Arrays.asList("start", "click 0"), secondRecorder.calls);
	}
}
