/*
 * Base type for the inventories tracked by Core. It holds the player, the Bukkit inventory and the
 * handler that Core reads on every event. Core checks canTake to decide whether to cancel clicks,
 * and clearInvOnStop to decide whether to empty the inventory on close. It then calls handleClick
 * or destroy.
 */
package spigot.cinventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

import spigot.core.Core;

public abstract class CustomInventory {

	protected Player player = null;
	protected Inventory inventory;
	protected Core.CustomInventoryHandler handler;
	
	/**
	 * When false, Core cancels every click made while this inventory is on top.
	 */
	public boolean canTake = false;
	public boolean clearInvOnStop = true;
	
	public Player getPlayer(){return this.player;}
	public Inventory getInventory(){return this.inventory;}
	public  Core.CustomInventoryHandler getHandler(){return this.handler;}
	
	public CustomInventory(Player player, Inventory inventory, Core.CustomInventoryHandler handler){
		this.player = player;
		this.inventory = inventory;
		this.handler = handler;
	}
	public CustomInventory(Player player, String name, int amount, Core.CustomInventoryHandler handler){
		this.player = player;
		// amount / 9 is integer division, so the result rounds down: 10 gives 9, then
		// one row is added for 18 slots.
		int size = amount / 9 * 9;
		// Sizes are capped at 54 slots (six rows). Below that, one row is added: 45 becomes 54 and
		// 0 becomes 9.
		size = size >= 54 ? 54 : (size + 9);
		this.inventory = Bukkit.createInventory(null, size, name);
		this.handler = handler;
	}
	
	public abstract void destroy();
	public abstract void handleClick(InventoryClickEvent e);
}
