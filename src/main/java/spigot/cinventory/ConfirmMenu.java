/*
 * Builds a 54-slot confirmation screen. Columns 0-3 hold lime Accept wool, columns 5-8 hold red
 * Deny wool, and column 4 is left empty. It opens through a CInv. Each click that reaches the
 * handler becomes a ConfirmEvent, which is accepted only if the raw slot is one of the Accept
 * slots. Deny slots and filled slots in the player's own inventory give a rejected event.
 */
package spigot.cinventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import spigot.myapi.utility.UtilItem;

public class ConfirmMenu {


	public class ConfirmEvent {
		boolean result = false;
		public ConfirmEvent(boolean result){
			this.result = result;
		}
		
		public boolean isAccepted(){
			return result;
		}
	}

	public static interface ConfirmHandler {
		public void onConfirm(ConfirmEvent e);
	}

	public ConfirmHandler handler = null;

	public ConfirmMenu(Player player, final ConfirmHandler handler) {
		this.handler = handler;

		// "c" columns get Accept, "d" columns get Deny, and "a" matches neither, so that column
		// stays empty. Core skips clicks on empty slots.
		String[] columns = new String[]{
				"c", "c", "c", "c", "a", "d", "d", "d", "d"};

		Inventory inventory = Bukkit.createInventory(null, 54, "Are you sure?");

		final List<Integer> accept = new ArrayList<Integer>();

		for(int y = 0; y < 6; y++){
			for(int x = 0; x < 9; x++){
				if(columns[x].equals("c")){
					// Slot index is row*9+column: row 2, column 3 gives 21.
					accept.add(y*9+x);
					inventory.setItem((y*9+x), UtilItem.createItem("Accept", Material.WOOL, 1, DyeColor.LIME.getWoolData()));
				}else if(columns[x].equals("d")){
					inventory.setItem((y*9+x), UtilItem.createItem("Deny", Material.WOOL, 1, DyeColor.RED.getWoolData()));
				}
			}
		}

		CInv inv = new CInv(player, inventory, new CInv.CInvClickEventHandler(){

			@Override
			public void onCInvClick(CInv.CInvClickEvent e) {
				ConfirmEvent confirmEvent = new ConfirmEvent(accept.contains(e.getClickEvent().getRawSlot()));
				handler.onConfirm(confirmEvent);			
			}});
		// Every click is cancelled, so the wool can't be taken. The menu does not close itself
		// after a choice.
		inv.canTake = false;
	}
}
