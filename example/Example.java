import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

import spigot.cinventory.ConfirmMenu;

/**
 * Does the host's part on the stand-in server of stubs/: loads Core from its jar (the first
 * argument), then asks a player to confirm as a plug-in built on Core would.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		// Core is loaded from the jar in the first argument and enabled before the menu is built.
		Plugin core = server.getPluginManager().loadPlugin(new File(args[0]));
		server.getPluginManager().enablePlugin(core);

		CraftPlayer player = new CraftPlayer("Steve");
		// Building the menu opens it for the player; the handler prints once a click picks Accept
		// or Deny.
		new ConfirmMenu(player, e -> System.out.println(player.getName() + " accepted: " + e.isAccepted()));
		// Slot 0 is in the first Accept column.
		server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), 0, ClickType.LEFT));
		player.closeInventory();
	}
}
