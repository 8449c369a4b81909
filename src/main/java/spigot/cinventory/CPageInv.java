/*
 * Shows a list in pages of 45 entries, turning each entry into an item through the handler's
 * getItem and recording which entry sits in which slot. Construction registers the view with Core,
 * opens it and loads page 0. Each page load ends with onPageLoad. In a 54-slot inventory the
 * bottom row has previous, current and next skulls at slots 48, 49 and 50. Clicks on those change
 * page. Other clicks go to onCInvClick together with the entry shown in the clicked slot, if there
 * is one.
 */
package spigot.cinventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import spigot.core.Core;
import spigot.myapi.utility.UtilSkull;

public class CPageInv<Base> extends CustomInventory {
	
	public static class CPageInvClickEvent<Base> {
		private ClickType ClickType;
		private ItemStack ClickedItem;
		private InventoryClickEvent ClickEvent;
		private CPageInv<Base> cinv;
		private Base chosen = null;

		public CPageInvClickEvent(ClickType Type, ItemStack Item, Base base, CPageInv<Base> cinv, InventoryClickEvent ClickEvent) {
			this.ClickType = Type;
			this.ClickedItem = Item;
			this.ClickEvent = ClickEvent;
			this.chosen = base;
			this.cinv = cinv;
		}

	

		public ClickType getClickType() { return ClickType; }
		public ItemStack getItem() { return ClickedItem; }
		public Base getChosen(){return chosen;}
		public CPageInv<Base> getCInv(){return cinv;}
		
		public InventoryClickEvent getClickEvent(){return ClickEvent;}
	
	}
	
	public static interface CPageInvEventHandler<Base> extends Core.CustomInventoryHandler {
		public ItemStack getItem(Base entry);		
		public void onPageLoad(int page, Inventory inv);
		public void onCInvClick(CPageInvClickEvent<Base> e);
	}

	private List<Base> base = null;
	private int page = 0;
	/**
	 * Maps a slot on the current page to the entry shown there. It is rebuilt by every loadPage,
	 * and entries whose item is null are left out.
	 */
	private Map<Integer, Base> pageBases = new HashMap<Integer, Base>();
	
	
	public CPageInv(Player player, String name, List<Base> base,
			CPageInvEventHandler<Base> handler) {
		// The size is the entry count, rounded by CustomInventory. With 45 or more entries it
		// reaches 54 slots, which brings the navigation row.
		super(player, name, base.size(), handler);
		this.base = base;
		Core.addInventory(player.getUniqueId(), this);
		player.openInventory(inventory);
		player.updateInventory();
		this.loadPage(0);
	}

	public CPageInv(Player player, String name, List<Base> base, int addition,
			CPageInvEventHandler<Base> handler) {
		// addition only enlarges the size: 40 entries plus 9 gives 49, which rounds down to 45 and
		// grows to 54 slots.
		super(player, name, base.size() + addition, handler);
		this.base = base;
		Core.addInventory(player.getUniqueId(), this);
		player.openInventory(inventory);
		player.updateInventory();
		this.loadPage(0);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public CPageInvEventHandler<Base> getHandler(){
		return (CPageInvEventHandler<Base>)this.handler;
	}

	/**
	 * page is not range checked. A page past the last one loads with empty entry slots but still
	 * gets the navigation row and onPageLoad.
	 */
	public void loadPage(int page){
		this.inventory.clear();
		this.page = page;
		this.pageBases.clear();
		if(base != null && !base.isEmpty()){
			// Page p covers list indices p*45 to p*45+44. On page 1, index 50 goes to slot 50 - 45
			// = 5.
			for(int i = page*45; i < (45*(page+1)); i++){
				if(base.size() > i){
					Base entry = base.get(i);
					ItemStack item = getHandler().getItem(entry);
					if(item != null){
						int place = i - 45*page;
						this.pageBases.put(place, entry);
						inventory.setItem(place, item);
					}
				}
			}
			// Navigation uses slots 50, 49 and 48, just below the 45 entry slots, so it only
			// appears in a full 54-slot inventory.
			if(inventory.getSize() == 54){
				UtilSkull.setSkull(inventory.getSize() - 4, inventory, "Next page!", "MHF_ArrowRight", 1, null);
				UtilSkull.setSkull(inventory.getSize() - 5, inventory, "Current page: " + (page + 1), "MHF_Exclamation", 1, null);
				UtilSkull.setSkull(inventory.getSize() - 6, inventory, "Previous page!", "MHF_ArrowLeft", 1, null);
			}
		}
		this.getHandler().onPageLoad(this.page, this.inventory);
		return;		
	}

	@Override
	public void destroy() {
		// removeInventory only drops the entry when this instance is still the registered one for
		// the player.
		Core.removeInventory(this.player.getUniqueId(), this);
		this.player = null;
		this.base = null;
		this.page = 0;
		this.handler = null;
		try {
			this.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}		
	}

	@Override
	public void handleClick(InventoryClickEvent e) {
		if(this.inventory.getSize() == 54){
			if(e.getRawSlot() == this.inventory.getSize() - 6){
				// Page 0 has no previous page, so the click is ignored.
				if(page == 0)
					return;
				loadPage(page - 1);
				return;
			} else if(e.getRawSlot() == this.inventory.getSize() - 4){
				// The last filled page is (size - 1) / 45; 90 entries give 1.
				if(page == (base.size() - 1) / 45)
					return;
				loadPage(page + 1);
				return;
			} else if(e.getRawSlot() == this.inventory.getSize() - 5){
				return; //Current Page
			}
		}
		Base chosen = null;
		// Clicks outside a mapped slot, in the player's own inventory too, reach the handler with a
		// null chosen entry.
		if(this.pageBases.containsKey(e.getRawSlot())){
			chosen = this.pageBases.get(e.getRawSlot());
		}
		// getCurrentItem is non-empty here, because Core filters out empty slots before calling
		// handleClick.
		CPageInvClickEvent<Base> clickEvent = new CPageInvClickEvent<Base>(e.getClick(), e.getCurrentItem(), chosen, this, e);		
		getHandler().onCInvClick(clickEvent);
	}
	
	public int getPage(){
		return page;
	}
}
