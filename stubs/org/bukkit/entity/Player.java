// Stand-in of a player on the server: it keeps what the plug-in changes about the player and prints one line
// "[name] ..." for each thing that the player gets or undergoes.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player extends CommandSender {
	private final boolean op;
	private final GameMode gameMode;
	private final Server server;
	private final World world;
	private final Location location;
	private final Inventory inventory = new Inventory(this, 36, "Inventory");
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;
	private boolean flying;
	private InventoryView openInventory;

	public Player(String name, boolean op, GameMode gameMode, Server server, World world) {
		super(name);
		this.op = op;
		this.gameMode = gameMode;
		this.server = server;
		this.world = world;
		this.location = new Location(world, 0, 64, 0);
	}

	/** An operator has every permission; nobody else has the plug-in's, which it does not declare. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("sound " + sound);
	}

	public void setHealth(double health) {
		this.health = health;
		sendMessage("health " + this.health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		sendMessage("food " + this.foodLevel);
	}

	public void kickPlayer(String reason) {
		server.getOnlinePlayers().remove(this);
		sendMessage("kicked: " + reason);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView openWorkbench(Location location, boolean force) {
		return openInventory(new Inventory(this, 10, "Crafting"));
	}

	public InventoryView openEnchanting(Location location, boolean force) {
		return openInventory(new Inventory(this, 2, "Enchant"));
	}

	/** Opens the window and shows the player what lies in its slots. */
	public InventoryView openInventory(Inventory window) {
		closeInventory();
		openInventory = new InventoryView(this, window);
		sendMessage("opened " + window.getName() + " (" + window.getSize() + " slots)");
		for (int slot = 0; slot < window.getSize(); slot++) {
			if (window.getItem(slot) != null) {
				sendMessage("  slot " + slot + ": " + window.getItem(slot));
			}
		}
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		if (openInventory != null) {
			sendMessage("closed " + openInventory.getTopInventory().getName());
			openInventory = null;
		}
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		sendMessage("flight " + (allowFlight ? "on" : "off"));
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
		sendMessage("flying " + (this.flying ? "on" : "off"));
	}

	/** Nothing on this server hides a player, so every player is already shown. */
	public void showPlayer(Player player) {
	}

	public void performCommand(String command) {
		server.dispatchCommand(this, command);
	}
}
