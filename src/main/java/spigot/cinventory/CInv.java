/*
 * Opens a given Bukkit inventory for one player, registers it in Core's per-player registry and
 * passes each click on to the handler as a CInvClickEvent. Handlers that implement the extended
 * interface also get lifecycle calls: onStart from the constructor, onClose from Core when the
 * view closes or the player quits, and onDestroy one server tick after destroy. handleClick casts
 * the handler to CInvClickEventHandler, so the handler passed in must implement it.
 */
package spigot.cinventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

import spigot.core.Core;

public class CInv extends CustomInventory {

	public static class CInvClickEvent {
		private ClickType ClickType;
		private ItemStack ClickedItem;
		private InventoryClickEvent ClickEvent;
		
		public CInvClickEvent(ClickType Type, ItemStack Item, InventoryClickEvent ClickEvent) {
			this.ClickType = Type;
			this.ClickedItem = Item;
			this.ClickEvent = ClickEvent;
		}		
		
		public ClickType getClickType() { return ClickType; }
		public ItemStack getItem() { return ClickedItem; }
		
		public InventoryClickEvent getClickEvent(){return ClickEvent;}
	
	}
	
	/**
	 * handleClick casts to this interface, so a plain CustomInventoryHandler is not enough for a
	 * CInv.
	 */
	public static interface CInvClickEventHandler extends Core.CustomInventoryHandler {
		public void onCInvClick(CInvClickEvent e);
	}
	
	public static interface ExtendedCInvClickEventHandler extends CInvClickEventHandler {
		public void onStart();
		public void onClose();
		public void onDestroy();
	}
	
	
	public CInv(Player player, Inventory inventory, Core.CustomInventoryHandler handler) {
		this(player, inventory, 0, handler);
	}

	public CInv(Player player, Inventory inventory, long wait, Core.CustomInventoryHandler handler) {
		super(player, inventory, handler);
		// Registering first destroys any inventory already registered for this player, so the old
		// one is torn down before the new one opens.
		Core.addInventory(player.getUniqueId(), this);
		// A positive wait is in server ticks, after which the inventory opens on the server thread;
		// with zero or less it opens immediately in the calling thread.
		if(wait > 0){
			Bukkit.getScheduler().scheduleSyncDelayedTask(Core.instance, new Runnable(){
				
				@Override
				public void run() {
					player.openInventory(inventory);
					player.updateInventory();						
				}}, wait);
		}else{
			player.openInventory(inventory);
			player.updateInventory();
		}
		// onStart runs at construction even when opening is delayed, so it can fire before the
		// player sees the inventory.
		if(this.handler instanceof ExtendedCInvClickEventHandler){
			((ExtendedCInvClickEventHandler)handler).onStart();
		}
	}
	
	
	@Override
	public void destroy(){
		// the field is cleared below before the task runs
		final Core.CustomInventoryHandler destroyedHandler = this.handler;
		// onDestroy is put on the scheduler, so it runs on a later server tick, after this object
		// has left the registry and its fields are cleared.
		new BukkitRunnable(){

			@Override
			public void run() {
				if(destroyedHandler instanceof ExtendedCInvClickEventHandler){
					((ExtendedCInvClickEventHandler)destroyedHandler).onDestroy();
				}				
			}
		}.runTask(Core.instance);
		// player is null if destroy already ran once.
		if(player != null){
			Core.removeInventory(player.getUniqueId(), this);
		}
		this.handler = null;
		this.player = null;
		try {
			this.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}


	/**
	 * The handler ignores every click, and with canTake false Core cancels them all, so nothing in
	 * the inventory can be moved.
	 */
	public static void stopMovement(Inventory inventory, Player player){
		CInv inv = new CInv(player, inventory, new CInvClickEventHandler(){

			@Override
			public void onCInvClick(CInvClickEvent e) {
				return;
			}});
		inv.canTake = false;		
	}

	@Override
	public void handleClick(InventoryClickEvent e) {
		// Core calls this only for clicks on a non-empty slot while this inventory is on top, so
		// the current item here is neither null nor air.
		CInvClickEvent clickEvent = new CInvClickEvent(e.getClick(), e.getCurrentItem(), e);
		((CInvClickEventHandler)handler).onCInvClick(clickEvent);
	}
}
