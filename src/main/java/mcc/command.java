/*
 * A Bukkit plugin main class that turns a set of player-only chat commands into effects on the
 * sender or on a named online target, such as healing, killing, kicking, flying, opening crafting
 * screens, changing world time and showing text. Every reply text is read from config.yml by key
 * at the moment the command runs, so edits to the loaded configuration show up without code
 * changes. The class is enabled by the server, which saves the default config and registers
 * listeners. After that, each command call enters onCommand, which checks the command name, then
 * that the sender is a player, then a permission node, then the argument count. Most successful
 * actions end with a sound and a particle burst at the affected player's location.
 */
package mcc;

import api.ParticleEffect;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The server creates this single instance and calls onEnable, onCommand and onDisable on it, so
 * the field below is shared by every player who runs a command.
 */
public class command extends JavaPlugin implements Listener {
	/**
	 * Holds the menu inventory built by the latest mcmenu call; each call replaces it, so it
	 * always refers to the most recently opened menu.
	 */
	private Inventory inv = null;
	
	/**
	 * Runs once when the server loads the plugin; the config must exist before any command reads
	 * message keys from it.
	 */
	@Override
	public void onEnable() {
		// Copies the bundled config.yml into the plugin's data folder only when no file is there
		// yet, so an admin's edited messages are kept across restarts.
		saveDefaultConfig();
		System.out.println("[MysticCommands] ----------------------");
		System.out.println("[MysticCommands] | Plugin gestartet ! |");
		System.out.println("[MysticCommands] ----------------------");
		// The plugin instance is registered both as listener and as owning plugin, and a separate
		// menu listener is registered beside it.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new menu(), this);
		// A metrics start-up failure is caught here so that enabling still finishes and commands
		// stay usable.
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Metrics could not be started; ignored
		}
	}

	/**
	 * Only logs a banner to the console; nothing is saved on shutdown.
	 */
	@Override
	public void onDisable() {
		System.out.println("[MysticCommands] ---------------------");
		System.out.println("[MysticCommands] | Plugin gestoppt ! |");
		System.out.println("[MysticCommands] ---------------------");	
		}
	
	/**
	 * Bukkit calls this for every command declared for the plugin. Each block below compares the
	 * registered command name, not the typed label, so aliases reach the same branch. A false
	 * return makes Bukkit print the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// Stays null for the console or a command block, which makes each branch return false
		// instead of acting.
		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}
		if(cmd.getName().equalsIgnoreCase("mcheal")) {
			if (p == null) {
				return false;
			}
			// A sender without the node falls past the block and reaches the final return true, so
			// they get no reply at all.
			if(p.hasPermission("mc.heal")) {
				// The sound plays before the argument count is checked, so with two or more
				// arguments only the sound happens and the method still returns true.
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 3.0F);
				if(args.length == 0) {
					String sheal = getConfig().getString("sheal");
					p.sendMessage("§4[§2MC§4] " + sheal);
					// Twenty food points and twenty health points (ten hearts) are the game's
					// usual full values, so self-heal fills both.
					p.setFoodLevel(20);
					p.setHealth(20);
					ParticleEffect.HEART.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 25);}
				else if(args.length == 1) {
					// Returns an online player whose name matches the argument, or null when
					// nobody matches.
					Player p2 = getServer().getPlayer(args[0]);
					try {
						String pheal = getConfig().getString("pheal");
						String phealed = getConfig().getString("phealed");
						String p2heal = getConfig().getString("p2heal");
						String p2healed = getConfig().getString("p2healed");
					// p2.getName() is evaluated while this first message is built, so an unknown
					// name throws before anything is sent or changed. For example, typing a name
					// of no online player leaves p2 null, throws here, and jumps to the catch with
					// no partial effect.
					p.sendMessage("§4[§2MC§4] " + pheal + " " + ChatColor.DARK_RED + p2.getName() + " " + phealed);
					p2.sendMessage("§4[§2MC§4] " + p2heal + " " + ChatColor.DARK_RED + p.getName() + " " + p2healed);
					p2.setHealth(20);
					p2.setFoodLevel(20);
					p2.playSound(p2.getLocation(), Sound.LEVEL_UP, 1.0F, 3.0F);
					ParticleEffect.HEART.display(p2.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);}
					catch (NullPointerException e) {
					String pheal = getConfig().getString("pheal");
					String oheal = getConfig().getString("oheal");
					p.sendMessage("§4[§2MC§4] " + pheal + " " + ChatColor.DARK_GREEN + args[0] + " " + oheal); }
				}	
				// Reached for any argument count once the permission check passed.
				return true;
			}
		}
		// Same layout as mcheal: zero arguments act on the sender, one argument acts on a named
		// target, and a null target is caught as a NullPointerException.
		if(cmd.getName().equalsIgnoreCase("mckill")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.kill")) {
				if(args.length == 0) {
					String skill = getConfig().getString("skill");
					p.sendMessage("§4[§2MC§4] " + skill);
					// Health 0 kills the player at once; the sound and particles that follow use
					// the death location.
					p.setHealth(0);
					p.playSound(p.getLocation(), Sound.ENDERMAN_STARE, 1.0F, 0.0F);
					ParticleEffect.HEART.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 25);}
				else if(args.length == 1) {
					// Null for an unknown name; as in mcheal, the first sendMessage throws before
					// the target is touched.
					Player p2 = getServer().getPlayer(args[0]);
					try {String pkill = getConfig().getString("pkill");
					String pkilled = getConfig().getString("pkilled");
					String p2kill = getConfig().getString("p2kill");
					String p2killed = getConfig().getString("p2killed");
					p.sendMessage("§4[§2MC§4] " + pkill + " " + ChatColor.DARK_RED + p2.getName() + " " + pkilled);
					p2.sendMessage("§4[§2MC§4] " + p2kill + " " + ChatColor.DARK_RED + p.getName() + " " + p2killed);
					p2.setHealth(0);
					p2.playSound(p2.getLocation(), Sound.ENDERMAN_STARE, 1.0F, 0.0F);
					ParticleEffect.HEART.display(p2.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);}
					catch (NullPointerException e) {
					String pkill = getConfig().getString("pkill");
					String okill = getConfig().getString("okill");
					p.sendMessage("§4[§2MC§4] " + pkill + " " + ChatColor.DARK_GREEN + args[0] + " " + okill); }
				}	
				return true;
			}
		}
		// Same layout as mckill, but the player is disconnected instead of killed.
		if(cmd.getName().equalsIgnoreCase("mckick")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.kick")) {
				if(args.length == 0) {
					String skick = getConfig().getString("skick");
					p.sendMessage("§4[§2MC§4] " + skick);
					// The player's own name is passed as the kick message shown on their
					// disconnect screen.
					p.kickPlayer(p.getName());
					p.playSound(p.getLocation(), Sound.CAT_HISS, 1.0F, 0.0F);
					ParticleEffect.DRIP_LAVA.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 25);}
				else if(args.length == 1) {
					// Null for an unknown name; the catch below then answers only the sender.
					Player p2 = getServer().getPlayer(args[0]);
					try {String pkick = getConfig().getString("pkick");
					String pkicked = getConfig().getString("pkicked");
					String p2kick = getConfig().getString("p2kick");
					String p2kicked = getConfig().getString("p2kicked");
					p.sendMessage("§4[§2MC§4] " + pkick + " " + ChatColor.DARK_RED + p2.getName() + " " + pkicked);
					p2.sendMessage("§4[§2MC§4] " + p2kick + " " + ChatColor.DARK_RED + p.getName() + " " + p2kicked);
					// The kicked target sees their own name as the disconnect reason, after the
					// two messages above have been sent.
					p2.kickPlayer(p2.getName());
					p2.playSound(p2.getLocation(), Sound.CAT_HISS, 1.0F, 0.0F);
					ParticleEffect.DRIP_LAVA.display(p2.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);}
					catch (NullPointerException e) {
					String pkick = getConfig().getString("pkick");
					String okick = getConfig().getString("okick");
					p.sendMessage("§4[§2MC§4] " + pkick + " " +ChatColor.DARK_GREEN+ args[0] + " " + okick); }
				}	
				return true;
			}
		}
		// Sends one fixed configured text to everyone, then confirms to the sender with a second
		// key.
		if(cmd.getName().equalsIgnoreCase("mcbc")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.bc")) {
				if(args.length == 0) {
					String bc = getConfig().getString("bc");
					// Goes to every online player and the console, not just the sender's world.
					Bukkit.broadcastMessage("§4[§2MC§4] " + bc);
					String bcp = getConfig().getString("bcp");
					p.sendMessage("§4[§2MC§4] " + bcp);
					p.playSound(p.getLocation(), Sound.WITHER_SPAWN, 1.0F, 0.0F);
					ParticleEffect.FIREWORKS_SPARK.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				// Any argument count returns true, so typing text after the command sends nothing
				// and gives no usage hint.
				return true;
		}
	}
		// This and the next four branches share one pattern: with no arguments they send the
		// sender the text stored under a key that matches the command name, then play the piston
		// sound and flame particles.
		if(cmd.getName().equalsIgnoreCase("mcyt")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.yt")) {
				if(args.length == 0) {
					String yt = getConfig().getString("yt");
					p.sendMessage("§4[§2MC§4] " + yt);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Uses the "ts" key and the mc.ts node; otherwise the same as mcyt.
		if(cmd.getName().equalsIgnoreCase("mcts")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.ts")) {
				if(args.length == 0) {
					String ts = getConfig().getString("ts");
					p.sendMessage("§4[§2MC§4] " + ts);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Uses the "forum" key and the mc.forum node.
		if(cmd.getName().equalsIgnoreCase("mcforum")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.forum")) {
				if(args.length == 0) {
					String forum = getConfig().getString("forum");
					p.sendMessage("§4[§2MC§4] " + forum);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Uses the "web" key and the mc.web node.
		if(cmd.getName().equalsIgnoreCase("mcweb")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.web")) {
				if(args.length == 0) {
					String web = getConfig().getString("web");
					p.sendMessage("§4[§2MC§4] " + web);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Uses the "skype" key and the mc.skype node.
		if(cmd.getName().equalsIgnoreCase("mcskype")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.skype")) {
				if(args.length == 0) {
					String skype = getConfig().getString("skype");
					p.sendMessage("§4[§2MC§4] " + skype);
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Gives the sender a single wooden axe, after a configured message.
		if(cmd.getName().equalsIgnoreCase("mcitem")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.item")) {
				if(args.length == 0) {
					String item = getConfig().getString("item");
					p.sendMessage("§4[§2MC§4] " + item);
					// addItem fills the first slot that can take the axe, merging with a matching
					// stack if there is one.
					p.getInventory().addItem(new ItemStack(Material.WOOD_AXE, 1));
					p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1.0F, 0.0F);
					ParticleEffect.EXPLODE.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Opens a crafting table screen for the sender, with no block needed.
		if(cmd.getName().equalsIgnoreCase("mcct")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.ct")) {
				if(args.length == 0) {
					String ct = getConfig().getString("ct");
					p.sendMessage("§4[§2MC§4] " + ct);
					// The true flag forces the screen open even though no workbench block stands
					// at the location.
					p.openWorkbench(p.getLocation(), true);
					p.playSound(p.getLocation(), Sound.ANVIL_USE, 1.0F, 0.0F);
					ParticleEffect.CRIT.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Same as mcct but opens an enchanting screen, again forced open without a table block.
		if(cmd.getName().equalsIgnoreCase("mcet")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.et")) {
				if(args.length == 0) {
					String et = getConfig().getString("et");
					p.sendMessage("§4[§2MC§4] " + et);
					p.openEnchanting(p.getLocation(), true);
					p.playSound(p.getLocation(), Sound.ANVIL_USE, 1.0F, 0.0F);
					ParticleEffect.CRIT.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					
			}	
				return true;
		}
	}
		// Toggles flight. Creative mode is tested before the permission, so any creative player
		// gets the "flyc" reply whatever their permissions are.
		if(cmd.getName().equalsIgnoreCase("mcfly")) {
			if (p == null) {
				return false;
			}
			// Creative players can already fly, so the command only answers with a message and
			// changes nothing.
			if(p.getGameMode() == GameMode.CREATIVE) {
				String flyc = getConfig().getString("flyc");
				p.sendMessage("§4[§2MC§4] " + flyc);
			
				return true;
			}
			if(p.hasPermission("mc.fly")) {
				// The current allow-flight flag decides the direction. Turning off works with any
				// number of arguments, but turning on needs exactly zero.
				if (p.getAllowFlight()) {
					// Both flags are cleared, because clearing only the allow flag would leave
					// setFlying true.
					p.setAllowFlight(false);
					p.setFlying(false);
					String flyoff = getConfig().getString("flyoff");
					p.sendMessage("§4[§2MC§4] " + flyoff);
					p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 0.0F);
					ParticleEffect.CLOUD.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
				}
				else 
			if(args.length == 0) {
				String flyon = getConfig().getString("flyon");
				p.setAllowFlight(true);
				p.setFlying(true);
				p.sendMessage("§4[§2MC§4] " + flyon);
				p.playSound(p.getLocation(), Sound.ENDERDRAGON_WINGS, 1.0F, 0.0F);
				ParticleEffect.CLOUD.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
		}
	}
				// Returns true after the permission block, whether or not flight changed.
				return true;
	}
		// Builds a 54-slot chest view (six rows of nine) and opens it for the sender. Slot index
		// is row times nine plus column, so slot 10 is row 1, column 1, counting from zero.
		if(cmd.getName().equalsIgnoreCase("mcmenu")) {
			if(p == null) {
				return false;
			}
			if(p.hasPermission("mc.menu")) {
				if(args.length == 0) {
					p.playSound(p.getLocation(), Sound.GLASS, 1.0F, 0.0F);
					ParticleEffect.MOB_SPELL.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
					// A null holder means the inventory belongs to no block or entity. The
					// coloured title is the only thing that tells this view apart.
					inv = p.getPlayer().getServer().createInventory(null, 54, "§4M§8ystic §2C§8ommand §5M§8enu");
	
					// Slots 0 to 9 form the top row plus the first slot of the second row. They
					// are all filled with the same named end-portal item.
					ItemStack istack0 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta0 = istack0.getItemMeta();
					istackMeta0.setDisplayName("§4S§8ample-§2T§8own");
					istack0.setItemMeta(istackMeta0);
					
					ItemStack istack1 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta1 = istack1.getItemMeta();
					istackMeta1.setDisplayName("§4S§8ample-§2T§8own");
					istack1.setItemMeta(istackMeta1);
					
					ItemStack istack2 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta2 = istack2.getItemMeta();
					istackMeta2.setDisplayName("§4S§8ample-§2T§8own");
					istack2.setItemMeta(istackMeta2);
					
					ItemStack istack3 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta3 = istack3.getItemMeta();
					istackMeta3.setDisplayName("§4S§8ample-§2T§8own");
					istack3.setItemMeta(istackMeta3);
					
					ItemStack istack4 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta4 = istack4.getItemMeta();
					istackMeta4.setDisplayName("§4S§8ample-§2T§8own");
					istack4.setItemMeta(istackMeta4);
					
					ItemStack istack5 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta5 = istack5.getItemMeta();
					istackMeta5.setDisplayName("§4S§8ample-§2T§8own");
					istack5.setItemMeta(istackMeta5);
					
					ItemStack istack6 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta6 = istack6.getItemMeta();
					istackMeta6.setDisplayName("§4S§8ample-§2T§8own");
					istack6.setItemMeta(istackMeta6);
					
					ItemStack istack7 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta7 = istack7.getItemMeta();
					istackMeta7.setDisplayName("§4S§8ample-§2T§8own");
					istack7.setItemMeta(istackMeta7);
					
					ItemStack istack8 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta8 = istack8.getItemMeta();
					istackMeta8.setDisplayName("§4S§8ample-§2T§8own");
					istack8.setItemMeta(istackMeta8);
					
					ItemStack istack9 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta9 = istack9.getItemMeta();
					istackMeta9.setDisplayName("§4S§8ample-§2T§8own");
					istack9.setItemMeta(istackMeta9);
					
					// Slots 10 to 15 show one item per command, named after that command: help,
					// day, night, heal, item and broadcast.
					ItemStack istack10 = new ItemStack(Material.BOOK);
					ItemMeta istackMeta10 = istack10.getItemMeta();
					istackMeta10.setDisplayName("§8/mchelp");
					istack10.setItemMeta(istackMeta10);
					
					ItemStack istack11 = new ItemStack(Material.DOUBLE_PLANT);
					ItemMeta istackMeta11 = istack11.getItemMeta();
					istackMeta11.setDisplayName("§8/mcday");
					istack11.setItemMeta(istackMeta11);
					
					ItemStack istack12 = new ItemStack(Material.OBSIDIAN);
					ItemMeta istackMeta12 = istack12.getItemMeta();
					istackMeta12.setDisplayName("§8/mcnight");
					istack12.setItemMeta(istackMeta12);
					
					ItemStack istack13 = new ItemStack(Material.APPLE);
					ItemMeta istackMeta13 = istack13.getItemMeta();
					istackMeta13.setDisplayName("§8/mcheal <player>");
					istack13.setItemMeta(istackMeta13);
					
					ItemStack istack14 = new ItemStack(Material.WOOD_AXE);
					ItemMeta istackMeta14 = istack14.getItemMeta();
					istackMeta14.setDisplayName("§8/mcitem");
					istack14.setItemMeta(istackMeta14);
					
					ItemStack istack15 = new ItemStack(Material.PAPER);
					ItemMeta istackMeta15 = istack15.getItemMeta();
					istackMeta15.setDisplayName("§8/mcbc");
					istack15.setItemMeta(istackMeta15);
					
					// Music disc items sit at slots 16, 22, 31, 42 and 43 under the same display
					// name as the filler.
					ItemStack istack16 = new ItemStack(Material.RECORD_7);
					ItemMeta istackMeta16 = istack16.getItemMeta();
					istackMeta16.setDisplayName("§4S§8ample-§2T§8own");
					istack16.setItemMeta(istackMeta16);
					
					ItemStack istack17 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta17 = istack17.getItemMeta();
					istackMeta17.setDisplayName("§4S§8ample-§2T§8own");
					istack17.setItemMeta(istackMeta17);
					
					ItemStack istack18 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta18 = istack18.getItemMeta();
					istackMeta18.setDisplayName("§4S§8ample-§2T§8own");
					istack18.setItemMeta(istackMeta18);
					
					ItemStack istack19 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta19 = istack19.getItemMeta();
					istackMeta19.setDisplayName("§4S§8ample-§2T§8own");
					istack19.setItemMeta(istackMeta19);
					
					ItemStack istack20 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta20 = istack20.getItemMeta();
					istackMeta20.setDisplayName("§4S§8ample-§2T§8own");
					istack20.setItemMeta(istackMeta20);
					
					ItemStack istack21 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta21 = istack21.getItemMeta();
					istackMeta21.setDisplayName("§4S§8ample-§2T§8own");
					istack21.setItemMeta(istackMeta21);
					
					ItemStack istack22 = new ItemStack(Material.RECORD_6);
					ItemMeta istackMeta22 = istack22.getItemMeta();
					istackMeta22.setDisplayName("§4S§8ample-§2T§8own");
					istack22.setItemMeta(istackMeta22);
					
					ItemStack istack23 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta23 = istack23.getItemMeta();
					istackMeta23.setDisplayName("§4S§8ample-§2T§8own");
					istack23.setItemMeta(istackMeta23);
					
					ItemStack istack24 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta24 = istack24.getItemMeta();
					istackMeta24.setDisplayName("§4S§8ample-§2T§8own");
					istack24.setItemMeta(istackMeta24);
					
					ItemStack istack25 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta25 = istack25.getItemMeta();
					istackMeta25.setDisplayName("§4S§8ample-§2T§8own");
					istack25.setItemMeta(istackMeta25);
			
					ItemStack istack26 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta26 = istack26.getItemMeta();
					istackMeta26.setDisplayName("§4S§8ample-§2T§8own");
					istack26.setItemMeta(istackMeta26);
					
					ItemStack istack27 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta27 = istack27.getItemMeta();
					istackMeta27.setDisplayName("§4S§8ample-§2T§8own");
					istack27.setItemMeta(istackMeta27);
					
					ItemStack istack28 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta28 = istack28.getItemMeta();
					istackMeta28.setDisplayName("§4S§8ample-§2T§8own");
					istack28.setItemMeta(istackMeta28);
					
					ItemStack istack29 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta29 = istack29.getItemMeta();
					istackMeta29.setDisplayName("§4S§8ample-§2T§8own");
					istack29.setItemMeta(istackMeta29);
					
					ItemStack istack30 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta30 = istack30.getItemMeta();
					istackMeta30.setDisplayName("§4S§8ample-§2T§8own");
					istack30.setItemMeta(istackMeta30);
					
					ItemStack istack31 = new ItemStack(Material.RECORD_5);
					ItemMeta istackMeta31 = istack31.getItemMeta();
					istackMeta31.setDisplayName("§4S§8ample-§2T§8own");
					istack31.setItemMeta(istackMeta31);
					
					ItemStack istack32 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta32 = istack32.getItemMeta();
					istackMeta32.setDisplayName("§4S§8ample-§2T§8own");
					istack32.setItemMeta(istackMeta32);
					
					ItemStack istack33 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta33 = istack33.getItemMeta();
					istackMeta33.setDisplayName("§4S§8ample-§2T§8own");
					istack33.setItemMeta(istackMeta33);
					
					ItemStack istack34 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta34 = istack34.getItemMeta();
					istackMeta34.setDisplayName("§4S§8ample-§2T§8own");
					istack34.setItemMeta(istackMeta34);
					
					ItemStack istack35 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta35 = istack26.getItemMeta();
					istackMeta35.setDisplayName("§4S§8ample-§2T§8own");
					istack35.setItemMeta(istackMeta35);
					
					ItemStack istack36 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta36 = istack36.getItemMeta();
					istackMeta36.setDisplayName("§4S§8ample-§2T§8own");
					istack36.setItemMeta(istackMeta36);
					
					// Slots 37 to 41 hold the fly, kill, kick, crafting and enchanting entries.
					ItemStack istack37 = new ItemStack(Material.FEATHER);
					ItemMeta istackMeta37 = istack37.getItemMeta();
					istackMeta37.setDisplayName("§8/mcfly");
					istack37.setItemMeta(istackMeta37);
					
					ItemStack istack38 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta istackMeta38 = istack38.getItemMeta();
					istackMeta38.setDisplayName("§8/mckill <player>");
					istack38.setItemMeta(istackMeta38);
					
					ItemStack istack39 = new ItemStack(Material.ARROW);
					ItemMeta istackMeta39 = istack39.getItemMeta();
					istackMeta39.setDisplayName("§8/mckick <player>");
					istack39.setItemMeta(istackMeta39);
					
					ItemStack istack40 = new ItemStack(Material.WORKBENCH);
					ItemMeta istackMeta40 = istack40.getItemMeta();
					istackMeta40.setDisplayName("§8/mcct");
					istack40.setItemMeta(istackMeta40);
					
					ItemStack istack41 = new ItemStack(Material.ENCHANTMENT_TABLE);
					ItemMeta istackMeta41 = istack41.getItemMeta();
					istackMeta41.setDisplayName("§8/mcet");
					istack41.setItemMeta(istackMeta41);
					
					ItemStack istack42 = new ItemStack(Material.RECORD_4);
					ItemMeta istackMeta42 = istack42.getItemMeta();
					istackMeta42.setDisplayName("§4S§8ample-§2T§8own");
					istack42.setItemMeta(istackMeta42);
					
					ItemStack istack43 = new ItemStack(Material.RECORD_3);
					ItemMeta istackMeta43 = istack43.getItemMeta();
					istackMeta43.setDisplayName("§4S§8ample-§2T§8own");
					istack43.setItemMeta(istackMeta43);
					
					ItemStack istack44 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta44 = istack44.getItemMeta();
					istackMeta44.setDisplayName("§4S§8ample-§2T§8own");
					istack44.setItemMeta(istackMeta44);
					
					ItemStack istack45 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta45 = istack45.getItemMeta();
					istackMeta45.setDisplayName("§4S§8ample-§2T§8own");
					istack45.setItemMeta(istackMeta45);
					
					ItemStack istack46 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta46 = istack46.getItemMeta();
					istackMeta46.setDisplayName("§4S§8ample-§2T§8own");
					istack46.setItemMeta(istackMeta46);
					
					ItemStack istack47 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta47 = istack47.getItemMeta();
					istackMeta47.setDisplayName("§4S§8ample-§2T§8own");
					istack47.setItemMeta(istackMeta47);
					
					ItemStack istack48 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta48 = istack48.getItemMeta();
					istackMeta48.setDisplayName("§4S§8ample-§2T§8own");
					istack48.setItemMeta(istackMeta48);
					
					ItemStack istack49 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta49 = istack49.getItemMeta();
					istackMeta49.setDisplayName("§4S§8ample-§2T§8own");
					istack49.setItemMeta(istackMeta49);
					
					ItemStack istack50 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta50 = istack50.getItemMeta();
					istackMeta50.setDisplayName("§4S§8ample-§2T§8own");
					istack50.setItemMeta(istackMeta50);
					
					ItemStack istack51 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta51 = istack51.getItemMeta();
					istackMeta51.setDisplayName("§4S§8ample-§2T§8own");
					istack51.setItemMeta(istackMeta51);
					
					ItemStack istack52 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta52 = istack52.getItemMeta();
					istackMeta52.setDisplayName("§4S§8ample-§2T§8own");
					istack52.setItemMeta(istackMeta52);
					
					ItemStack istack53 = new ItemStack(Material.ENDER_PORTAL);
					ItemMeta istackMeta53 = istack53.getItemMeta();
					istackMeta53.setDisplayName("§4S§8ample-§2T§8own");
					istack53.setItemMeta(istackMeta53);
					
					// Each stack goes to the slot equal to its number, so every one of the 54
					// slots is filled.
					inv.setItem(0, istack0);
					inv.setItem(1, istack1);
					inv.setItem(2, istack2);
					inv.setItem(3, istack3);
					inv.setItem(4, istack4);
					inv.setItem(5, istack5);
					inv.setItem(6, istack6);
					inv.setItem(7, istack7);
					inv.setItem(8, istack8);
					inv.setItem(9, istack9);
					inv.setItem(10, istack10);
					inv.setItem(11, istack11);
					inv.setItem(12, istack12);
					inv.setItem(13, istack13);
					inv.setItem(14, istack14);
					inv.setItem(15, istack15);
					inv.setItem(16, istack16);
					inv.setItem(17, istack17);
					inv.setItem(18, istack18);
					inv.setItem(19, istack19);
					inv.setItem(20, istack20);
					inv.setItem(21, istack21);
					inv.setItem(22, istack22);
					inv.setItem(23, istack23);
					inv.setItem(24, istack24);
					inv.setItem(25, istack25);
					inv.setItem(26, istack26);
					inv.setItem(27, istack27);
					inv.setItem(28, istack28);
					inv.setItem(29, istack29);
					inv.setItem(30, istack30);
					inv.setItem(31, istack31);
					inv.setItem(32, istack32);
					inv.setItem(33, istack33);
					inv.setItem(34, istack34);
					inv.setItem(35, istack35);
					inv.setItem(36, istack36);
					inv.setItem(37, istack37);
					inv.setItem(38, istack38);
					inv.setItem(39, istack39);
					inv.setItem(40, istack40);
					inv.setItem(41, istack41);
					inv.setItem(42, istack42);
					inv.setItem(43, istack43);
					inv.setItem(44, istack44);
					inv.setItem(45, istack45);
					inv.setItem(46, istack46);
					inv.setItem(47, istack47);
					inv.setItem(48, istack48);
					inv.setItem(49, istack49);
					inv.setItem(50, istack50);
					inv.setItem(51, istack51);
					inv.setItem(52, istack52);
					inv.setItem(53, istack53);
					
					
					// The view is opened for the sender only. Clicks in it are handled outside
					// this method, if at all.
					p.getPlayer().openInventory(inv);
					
				}
					// Returns true for any argument count once the permission is held; the menu
					// opens only with zero arguments.
					return true;
	}
		}
		// Prints the first help page: a banner, then one line per command with the configured
		// description appended, then a pointer to mchelp2.
		if(cmd.getName().equalsIgnoreCase("mchelp")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.help")) {
				if(args.length == 0) {
					// Every description is read fresh from the config. A missing key gives null,
					// which string concatenation prints as the text "null".
					String infohelp = getConfig().getString("infohelp");
					String infomenu = getConfig().getString("infomenu");
					String infoday = getConfig().getString("infoday");
					String infonight = getConfig().getString("infonight");
					String infoheal = getConfig().getString("infoheal");
					String infoitem = getConfig().getString("infoitem");
					String infobc = getConfig().getString("infobc");
					String infokill = getConfig().getString("infokill");
					String infokick = getConfig().getString("infokick");
					String infoet = getConfig().getString("infoet");
					String infoct = getConfig().getString("infoct");
					p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 1 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
					p.sendMessage("§4[§2MC§4] §8Author: §4Sample-Town");
					p.sendMessage("§4[§2MC§4] §7/mchelp " + infohelp);
					p.sendMessage("§4[§2MC§4] §7/mcmenu " + infomenu);
					p.sendMessage("§4[§2MC§4] §7/mcday " + infoday);
					p.sendMessage("§4[§2MC§4] §7/mcnight " + infonight);
					p.sendMessage("§4[§2MC§4] §7/mcheal " + infoheal);
					p.sendMessage("§4[§2MC§4] §7/mcitem " + infoitem);
					p.sendMessage("§4[§2MC§4] §7/mcbc " + infobc);
					p.sendMessage("§4[§2MC§4] §7/mckill " + infokill);
					p.sendMessage("§4[§2MC§4] §7/mckick " + infokick);
					p.sendMessage("§4[§2MC§4] §7/mcet " + infoet);
					p.sendMessage("§4[§2MC§4] §7/mcct " + infoct);
					// Footer line that points the reader to the second page.
					p.sendMessage("§4[§2MC§4] §f<---  §4|§2|§8| §7/mchelp2 §f--->");
					p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 1 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
			}	
				return true;
		}
	}
		// Second help page, covering the five info commands that only print text.
		if(cmd.getName().equalsIgnoreCase("mchelp2")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.help2")) {
				if(args.length == 0) {
					String infots = getConfig().getString("infots");
					String infoskype = getConfig().getString("infoskype");
					String infoweb = getConfig().getString("infoweb");
					String infoforum = getConfig().getString("infoforum");
					String infoyt = getConfig().getString("infoyt");
					p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 2 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
					p.sendMessage("§4[§2MC§4] §8Author: §4Sample-Town");
					p.sendMessage("§4[§2MC§4] §7/mcts " + infots);
					p.sendMessage("§4[§2MC§4] §7/mcskype " + infoskype);
					p.sendMessage("§4[§2MC§4] §7/mcweb " + infoweb);
					p.sendMessage("§4[§2MC§4] §7/mcforum " + infoforum);
					p.sendMessage("§4[§2MC§4] §7/mcyt " + infoyt);
					// Footer that points back to page one.
					p.sendMessage("§4[§2MC§4] §f<--- §7/mchelp §4|§2|§8|  §f--->");
					p.sendMessage("§4[§2MC§4] §0<§1-§2-§3-§4-§5-§6-§7-§8-§9-§a-§b-§c-§d-§e-§f- §8Help System 2 §f-§e-§d-§c-§b-§a-§9-§8-§7-§6-§5-§4-§3-§2-§1-§0>");
					p.playSound(p.getLocation(), Sound.PISTON_EXTEND, 1.0F, 0.0F);
					ParticleEffect.FLAME.display(p.getLocation(), 1.0F, 1.0F, 1.0F, 1.0F, 125);
			}	
				return true;
		}
	}
		// Sets the time only in the sender's current world, so every player in that world sees
		// night and other worlds stay as they are.
		if(cmd.getName().equalsIgnoreCase("mcnight")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.night")) {
				if(args.length == 0) {
					// 18000 ticks is the world time this command sets. The world clock runs in
					// ticks, and the next call below resets it to 0.
					p.getWorld().setTime(18000L);
					String night = getConfig().getString("night");
					p.sendMessage("§4[§2MC§4] " + night);
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 1.0F, 0.0F);
					ParticleEffect.displayBlockCrack(p.getLocation(), 35, (byte) 15, 1.0F, 1.0F, 1.0F, 1.0F, 125);
			}	
				return true;
		}
	}
		// Resets the sender's world clock to tick 0, then sends a configured message and plays the
		// effects.
		if(cmd.getName().equalsIgnoreCase("mcday")) {
			if (p == null) {
				return false;
			}
			if(p.hasPermission("mc.day")) {
				if(args.length == 0) {
					// Tick 0 starts a new day cycle and only affects the world the sender is
					// standing in.
					p.getWorld().setTime(0L);
					String day = getConfig().getString("day");
					p.sendMessage("§4[§2MC§4] " + day);
					p.showPlayer(p);
					p.playSound(p.getLocation(), Sound.NOTE_PLING, 1.0F, 0.0F);
					ParticleEffect.displayBlockCrack(p.getLocation(), 35, (byte) 4, 1.0F, 1.0F, 1.0F, 1.0F, 125);
			}	
				return true;
		}
	}
	
		
			
		
		// Reached for a command name no branch matches and for senders lacking a permission; true
		// stops Bukkit from printing a usage message.
		return true;}
	
	/**
	 * Marks the bundled default values to be copied into the in-memory config, then writes the
	 * result to disk. Unlike saveDefaultConfig, this writes the file even when one already exists.
	 */
	private void loadConfig() {
	    FileConfiguration cfg = getConfig();
	    // With copyDefaults on, keys that exist only in the bundled defaults are added to the
	    // saved file, and keys the admin already set keep their values.
	    cfg.options().copyDefaults(true);
	    saveConfig();
	}

	}
