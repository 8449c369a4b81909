package spigot.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import spigot.cinventory.CInv;

/**
 * Starts the stand-in server once and enables Core in it from target/classes through its
 * plugin.yml, as the host does.
 */
public class TestServer {

	public static Server server;

	public static Server start() throws Exception {
		// Starts only once, so every test class shares one server and one enabled Core.
		if(server == null){
			server = new Server();
			Bukkit.setServer(server);
			// Core is read from target/classes, so the classes and plugin.yml must be built there
			// first.
			server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(new File("target/classes")));
		}
		return server;
	}

	public static InventoryClickEvent click(Player player, Inventory inventory, int slot){
		InventoryClickEvent e = new InventoryClickEvent(player, inventory, slot, ClickType.LEFT);
		// Sent through the plugin manager so Core's listeners see it; the caller checks
		// isCancelled.
		server.getPluginManager().callEvent(e);
		return e;
	}

	/**
	 * Writes down each call it gets, in order.
	 */
	public static class Recorder implements CInv.ExtendedCInvClickEventHandler {
		public List<String> calls = new ArrayList<String>();

		public void onCInvClick(CInv.CInvClickEvent e) { calls.add("click " + e.getClickEvent().getRawSlot()); }
		public void onStart() { calls.add("start"); }
		public void onClose() { calls.add("close"); }
		public void onDestroy() { calls.add("destroy"); }
	}
}
