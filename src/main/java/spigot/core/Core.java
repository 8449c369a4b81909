/*
 * Main plugin class and event listener. It keeps a static registry with at most one
 * CustomInventory per player UUID and routes Bukkit events to it: clicks go to handleClick, and
 * closing the inventory or quitting goes to onClose (for extended handlers) and destroy. instance
 * is set in onEnable and used by CInv's scheduler calls, so custom inventories need the plugin
 * enabled first.
 */
package spigot.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import spigot.cinventory.CInv;
import spigot.cinventory.CustomInventory;

public class Core extends JavaPlugin implements Listener {

	public static interface CustomInventoryHandler {
	}

	public List<Plugin> plugins = new ArrayList<Plugin>();
	
	/**
	 * Static and shared by all custom inventory types: adding an inventory replaces, and destroys,
	 * the player's previous one.
	 */
	private static Map<UUID, CustomInventory> inventories = new HashMap<UUID, CustomInventory>();

	public static Core instance;

	public void onEnable() {
		instance = this;
		getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		
	}
	
	public void addPlugin(Plugin plugin) {
		plugins.add(plugin);
	}
	
	/**
	 * The old inventory's destroy calls removeInventory for itself, and then the put stores the
	 * new one.
	 */
	public static void addInventory(UUID  uuid, CustomInventory inventory){
		if(inventories.containsKey(uuid)){
			inventories.get(uuid).destroy();
		}
		inventories.put(uuid, inventory);
	}

	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e){
		if(!(e.getPlayer() instanceof Player))
			return;
		if(!inventories.containsKey(e.getPlayer().getUniqueId()))
			return;
		CustomInventory inventory = inventories.get(e.getPlayer().getUniqueId());
		// A close is handled only when it concerns the registered inventory; closing any other
		// inventory leaves the entry in place.
		if(inventory.getInventory().equals(e.getInventory())){
			// A null handler means destroy has already run on this instance.
			if(inventory.getHandler() == null)
				return;
			if(inventory.getHandler() instanceof CInv.ExtendedCInvClickEventHandler){
				((CInv.ExtendedCInvClickEventHandler)inventory.getHandler()).onClose();
			}
			// The Inventory object itself is emptied, so reopening the same object later shows no
			// items.
			if(inventory.clearInvOnStop ==true) {
				e.getInventory().clear();
			}
			inventory.destroy();
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
		if(inventories.containsKey(e.getPlayer().getUniqueId())){
			CustomInventory inventory = inventories.get(e.getPlayer().getUniqueId());
			// On quit the open view is not compared, so the registered inventory is destroyed
			// either way.
			if(inventory.getHandler() instanceof CInv.ExtendedCInvClickEventHandler){
				((CInv.ExtendedCInvClickEventHandler)inventory.getHandler()).onClose();
			}
			inventory.destroy();
		}
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(!(e.getWhoClicked() instanceof Player))
			return;
		if(inventories.containsKey(e.getWhoClicked().getUniqueId())){
			CustomInventory inventory = inventories.get(e.getWhoClicked().getUniqueId());
			if(inventory.getInventory().equals(e.getInventory())){
				if(inventory.getHandler() == null)
					return;
				// Cancellation comes before the empty-slot checks. getInventory is the top
				// inventory of the view, so clicks on empty slots and in the player's own
				// inventory are cancelled too.
				if(inventory.canTake == false)
					e.setCancelled(true);
				if(e.getCurrentItem() == null)
					return;
				if(e.getCurrentItem().getType().equals(Material.AIR))
					return;
				inventory.handleClick(e);
			}else{
				// A click while another inventory is on top drops the registration without
				// destroy, so onClose and onDestroy are not called.
				removeInventory(e.getWhoClicked().getUniqueId(), inventory);
			}
		}
	}
	
	/**
	 * The entry is removed only when it is the given instance, so a stale inventory can't remove a
	 * newer one.
	 */
	public static void removeInventory(UUID uuid, CustomInventory i){
		if(Core.inventories.containsKey(uuid)){
			CustomInventory inv = Core.inventories.get(uuid);
			if(inv.equals(i)){
				Core.inventories.remove(uuid);
			}
		}
	}
}
