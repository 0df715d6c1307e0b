package mcc;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class menu implements Listener {
	
	@EventHandler
	public void Inventory(final InventoryClickEvent Event) {
	Player p = (Player) Event.getWhoClicked();
	if (Event.getInventory().getName().equalsIgnoreCase(ChatColor.DARK_RED + "M" + ChatColor.DARK_GRAY + "ystic " +  ChatColor.DARK_GREEN + "C" + ChatColor.DARK_GRAY + "ommand " + ChatColor.DARK_PURPLE + "M" + ChatColor.DARK_GRAY + "enu")) {
		
	    Event.setCancelled(true);	    
		// Clicks outside the inventory slots carry no item
		if (Event.getCurrentItem() == null) {
			return;
		}
		Event.getCurrentItem().getType();
		Material material = Material.ENDER_PORTAL;
		

//Button-Modul
		
		if (Event.getCurrentItem().getType() == Material.BOOK) {
			
			p.performCommand("mchelp");
			Event.getView().close();
		}
		
		if (Event.getCurrentItem().getType() == Material.DOUBLE_PLANT) {
			
			p.performCommand("mcday");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.OBSIDIAN) {
	
			p.performCommand("mcnight");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.APPLE) {
		
			p.performCommand("mcheal");
			Event.getView().close();

		}
		
		if (Event.getCurrentItem().getType() == Material.WOOD_AXE) {
		
			p.performCommand("mcitem");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.PAPER) {
	
			p.performCommand("mcbc");
			Event.getView().close();
		
		}
		
		if (Event.getCurrentItem().getType() == Material.RECORD_7) {
 	
			p.performCommand("mcskype");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.FEATHER) {
	
			p.performCommand("mcfly");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
	
			p.performCommand("mckill");
			Event.getView().close();

		}
		
		if (Event.getCurrentItem().getType() == Material.ARROW) {
			
			
			p.performCommand("mckick");
			Event.getView().close();
			
		}
		
		if (Event.getCurrentItem().getType() == Material.WORKBENCH) {
		
			Event.getView().close();
			p.performCommand("mcct");
			
		}
		
		if (Event.getCurrentItem().getType() == Material.ENCHANTMENT_TABLE) {
			
			Event.getView().close();
			p.performCommand("mcet");
			
		}
 		
		if (Event.getCurrentItem().getType() == Material.RECORD_4) {
			
			
			Event.getView().close();
			p.performCommand("mcweb");
		
		}
		
		if (Event.getCurrentItem().getType() == Material.RECORD_3) {
			
			Event.getView().close();
			p.performCommand("mcforum");
			
		}
		
		if (Event.getCurrentItem().getType() == Material.RECORD_5) {
		
			Event.getView().close();
			p.performCommand("mcts");
			
		}
		
		if (Event.getCurrentItem().getType() == Material.RECORD_6) {
		
			Event.getView().close();
			p.performCommand("mcyt");
			
		}
		
		if (Event.getCurrentItem().getType() == Material.STATIONARY_LAVA) {
			p.sendMessage(ChatColor.DARK_RED + "[" +ChatColor.DARK_GREEN + "MC"+ ChatColor.DARK_RED+"] " + ChatColor.DARK_GRAY + "Dieser Button hat keine Funktion");
			Event.getView().close();
			
		}
	  }	
	}
}
