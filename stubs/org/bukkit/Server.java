// Stand-in of a Minecraft server, with the three moves of its host: it loads the plug-in that plugin.yml names,
// runs a command line for a sender, and hands a player's click in an open window to the plug-in's listeners.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final World world = new World("world");
	private final CommandSender console = new CommandSender("CONSOLE");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, String> usages = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new server replaces the last here; Bukkit refuses to set its server twice.
		Bukkit.setServer(this);
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> usages.put(name, command.get("usage")));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/** Runs a command line, without its leading slash, as a typed one is run. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String name = words[0].toLowerCase();
		if (!usages.containsKey(name)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// The usage is sent as plugin.yml writes it; Bukkit would put the typed label in place
			// of <command>.
			sender.sendMessage(usages.get(name));
		}
	}

	public void click(Player player, int slot) throws ReflectiveOperationException {
		InventoryView view = player.getOpenInventory();
		if (view == null) {
			System.out.println(player.getName() + " has no window open");
			return;
		}
		InventoryClickEvent event = new InventoryClickEvent(view, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && event.getCurrentItem() != null) {
			// An uncancelled click only empties the slot; the game would move the item instead.
			view.getTopInventory().setItem(slot, null);
		}
	}

	public Player join(String name, boolean op, boolean creative) {
		Player player = new Player(name, op, creative ? GameMode.CREATIVE : GameMode.SURVIVAL, this, world);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(holder, size, title);
	}
}
