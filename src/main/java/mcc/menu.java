/*
 * Turns the coloured command menu inventory into a button panel for Bukkit. A click in an
 * inventory with that exact title is cancelled, and the material of the clicked item picks a
 * command that the player runs as if typed. The menu view is then closed. The lava item only sends
 * a message, and clicks in other inventories are left alone.
 */
package mcc;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class menu implements Listener {
	
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
	// The cast to Player means each command runs with the clicking player's permissions.
	Player p = (Player) event.getWhoClicked();
	// The colour codes are part of the compared title, so the same words in other colours do not
	// open this branch.
	if (event.getInventory().getName().equalsIgnoreCase(ChatColor.DARK_RED + "M" + ChatColor.DARK_GRAY + "ystic " +  ChatColor.DARK_GREEN + "C" + ChatColor.DARK_GRAY + "ommand " + ChatColor.DARK_PURPLE + "M" + ChatColor.DARK_GRAY + "enu")) {
		
	    // Cancelling comes before any checks, so items can't be taken or moved even when the click
	    // matches no button.
	    event.setCancelled(true);	    
		// Clicks outside the inventory slots carry no item
		if (event.getCurrentItem() == null) {
			return;
		}
		

//Button-Modul
		
		if (event.getCurrentItem().getType() == Material.BOOK) {
			
			p.performCommand("mchelp");
			event.getView().close();
		}
		
		// Every branch tests a different material, so at most one command runs per click.
		if (event.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
			
			p.performCommand("mcday");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.OBSIDIAN) {
	
			p.performCommand("mcnight");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.APPLE) {
		
			p.performCommand("mcheal");
			event.getView().close();

		}
		
		if (event.getCurrentItem().getType() == Material.WOOD_AXE) {
		
			p.performCommand("mcitem");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.PAPER) {
	
			p.performCommand("mcbc");
			event.getView().close();
		
		}
		
		if (event.getCurrentItem().getType() == Material.RECORD_7) {
 	
			p.performCommand("mcskype");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.FEATHER) {
	
			p.performCommand("mcfly");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
	
			p.performCommand("mckill");
			event.getView().close();

		}
		
		if (event.getCurrentItem().getType() == Material.ARROW) {
			
			
			p.performCommand("mckick");
			event.getView().close();
			
		}
		
		if (event.getCurrentItem().getType() == Material.WORKBENCH) {
		
			// From here on the view closes before the command runs, so an inventory that the
			// command opens is not closed straight away by this handler.
			event.getView().close();
			p.performCommand("mcct");
			
		}
		
		if (event.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE) {
			
			event.getView().close();
			p.performCommand("mcet");
			
		}
 		
		if (event.getCurrentItem().getType() == Material.RECORD_4) {
			
			
			event.getView().close();
			p.performCommand("mcweb");
		
		}
		
		if (event.getCurrentItem().getType() == Material.RECORD_3) {
			
			event.getView().close();
			p.performCommand("mcforum");
			
		}
		
		if (event.getCurrentItem().getType() == Material.RECORD_5) {
		
			event.getView().close();
			p.performCommand("mcts");
			
		}
		
		if (event.getCurrentItem().getType() == Material.RECORD_6) {
		
			event.getView().close();
			p.performCommand("mcyt");
			
		}
		
		// This button runs no command and only tells the player that it has no function.
		if (event.getCurrentItem().getType() == Material.STATIONARY_LAVA) {
			p.sendMessage(ChatColor.DARK_RED + "[" +ChatColor.DARK_GREEN + "MC"+ ChatColor.DARK_RED+"] " + ChatColor.DARK_GRAY + "Dieser Button hat keine Funktion");
			event.getView().close();
			
		}
	  }	
	}
}
