/*
 * Loads the plug-in into a Server over target/plugins and checks it by the lines that the players,
 * the world and the console print to standard output, which each test captures. Before each test,
 * the config file is deleted and a fresh server is built, with Alice joined as an operator and Bob
 * as a non-operator. The run and click helpers first drain the captured output, then act, then
 * return only what that action printed. assertShown then looks for whole printed lines, in any
 * order.
 */
package mcc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plug-in loaded by the stand-in server, driven by commands and clicks as the console drives it. */
class pluginTest {
	/**
	 * The prefix of each plug-in message. The codes match ChatColor.toString, where DARK_RED gives
	 * "§4" and DARK_GREEN gives "§2".
	 */
	private static final String MC = "§4[§2MC§4] ";
	/**
	 * The menu's window title, as Player.openInventory and closeInventory print it.
	 */
	private static final String MENU = "§4M§8ystic §2C§8ommand §5M§8enu";
	/**
	 * JavaPlugin.init puts config.yml in the data folder, here target/plugins/MysticCommands.
	 */
	private static final File CONFIG = new File("target/plugins/MysticCommands/config.yml");
	private final PrintStream standardOut = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private JavaPlugin plugin;
	private Player alice;
	private Player bob;

	@BeforeEach
	void start() throws Exception {
		// saveDefaultConfig returns early when the file exists, so deleting it makes each load
		// copy the class-path default anew.
		Files.deleteIfExists(CONFIG.toPath());
		// Autoflush and UTF-8 keep "§" and umlauts intact when shown() decodes the buffer as
		// UTF-8.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(new File("target/plugins"));
		plugin = server.load();
		// The second argument is the operator flag and the third is creative mode, as host.Main
		// passes "op" and "creative".
		alice = server.join("Alice", true, false);
		bob = server.join("Bob", false, false);
	}

	@AfterEach
	void restoreOut() {
		// Later output goes back to the real console and stops filling a buffer that nothing
		// reads.
		System.setOut(standardOut);
	}

	/** What was printed since the last call. */
	private String shown() {
		String shown = out.toString(StandardCharsets.UTF_8);
		// The reset makes the next call return only output printed after this one.
		out.reset();
		return shown;
	}

	private String run(CommandSender sender, String line) {
		// This drops earlier output, such as the start and join lines, so the result holds only
		// this command's lines.
		shown();
		server.dispatchCommand(sender, line);
		return shown();
	}

	private String click(Player player, int slot) throws Exception {
		shown();
		server.click(player, slot);
		return shown();
	}

	private static void assertShown(String shown, String... lines) {
		for (String line : lines) {
			// The match is on a whole line, not a substring, so "[Alice] health 20.0" must be
			// printed exactly as one line.
			assertTrue(shown.lines().anyMatch(line::equals), line + " not in:\n" + shown);
		}
	}

	@Test
	void startWritesTheConfigAndStopSaysSo() throws Exception {
		// The first shown() returns everything printed since start(), including the message the
		// plug-in printed while it loaded.
		assertShown(shown(), "[MysticCommands] | Plugin gestartet ! |");
		// The written file must equal the class-path default byte for byte, which holds because
		// saveDefaultConfig copies the resource stream unchanged.
		assertEquals(Files.readString(new File("target/classes/config.yml").toPath()), Files.readString(CONFIG.toPath()));
		plugin.onDisable();
		assertShown(shown(), "[MysticCommands] | Plugin gestoppt ! |");
	}

	@Test
	void healOneselfAnotherAndOneOffline() {
		assertShown(run(alice, "mcheal"), "[Alice] " + MC + "Du wurdest geheilt.", "[Alice] health 20.0", "[Alice] food 20");
		// The lowercase "bob" still reaches Bob, so the test expects the player lookup to ignore
		// case.
		assertShown(run(alice, "mcheal bob"), "[Alice] " + MC + "Der Spieler §4Bob wurde geheilt.",
				"[Bob] " + MC + "Du wurdest von §4Alice geheilt.", "[Bob] health 20.0", "[Bob] food 20");
		String offline = run(alice, "mcheal Nobody");
		assertShown(offline, "[Alice] " + MC + "Der Spieler §2Nobody ist nicht online.");
		// No "health" line means nothing was done to any player for an offline name.
		assertFalse(offline.contains("health"));
	}

	@Test
	void killOneselfAnotherAndOneOffline() {
		assertShown(run(alice, "mckill"), "[Alice] " + MC + "Du hast dich selbst getötet.", "[Alice] health 0.0");
		assertShown(run(alice, "mckill Bob"), "[Alice] " + MC + "Der Spieler §4Bob wurde getötet.",
				"[Bob] " + MC + "Du wurdest von §4Alice getötet.", "[Bob] health 0.0");
		String offline = run(alice, "mckill Nobody");
		assertShown(offline, "[Alice] " + MC + "Der Spieler §2Nobody ist nicht online.");
		assertFalse(offline.contains("health"));
	}

	@Test
	void kickAnotherOneOfflineAndOneself() {
		assertShown(run(alice, "mckick Bob"), "[Alice] " + MC + "Der Spieler §4Bob wurde gekickt.",
				"[Bob] " + MC + "Du wurdest von §4Alice gekickt.", "[Bob] kicked: Bob");
		// Player.kickPlayer removes Bob from the online players, so the next "mckick Bob" finds
		// him offline.
		assertNull(server.getPlayer("Bob"));
		String offline = run(alice, "mckick Bob");
		assertShown(offline, "[Alice] " + MC + "Der Spieler §2Bob ist nicht online.");
		assertFalse(offline.contains("kicked"));
		// Kicking oneself comes last because it takes Alice off the server.
		assertShown(run(alice, "mckick"), "[Alice] " + MC + "Du hast dich selbst gekickt.", "[Alice] kicked: Alice");
		assertNull(server.getPlayer("Alice"));
	}

	@Test
	void broadcastReachesEveryone() {
		String shown = run(alice, "mcbc");
		assertShown(shown, "[Alice] " + MC + "Willkommen auf Sample-Town! Viel Spaß beim Spielen.",
				"[Bob] " + MC + "Willkommen auf Sample-Town! Viel Spaß beim Spielen.",
				"[Alice] " + MC + "Deine Rundnachricht wurde an alle Spieler gesendet.");
		// Bukkit.broadcastMessage reaches every online player, but only the sender may get the
		// confirmation.
		assertFalse(shown.contains("[Bob] " + MC + "Deine"));
	}

	@Test
	void contactLines() {
		// Map.of has no set order, which does not matter because each run starts from drained
		// output.
		Map.of("mcyt", "Unser YouTube-Kanal: youtube.sample-town.example", "mcts", "Unser TeamSpeak-Server: ts.sample-town.example",
				"mcforum", "Unser Forum: forum.sample-town.example", "mcweb", "Unsere Webseite: www.sample-town.example",
				"mcskype", "Unser Skype-Kontakt: sample-town")
				.forEach((command, line) -> assertShown(run(alice, command), "[Alice] " + MC + line));
	}

	@Test
	void itemWorkbenchAndEnchantingTable() {
		assertShown(run(alice, "mcitem"), "[Alice] " + MC + "Du hast eine Holzaxt bekommen.", "[Alice] got WOOD_AXE x1");
		// The sizes come from Player.openWorkbench (10 slots) and openEnchanting (2 slots).
		assertShown(run(alice, "mcct"), "[Alice] " + MC + "Die Werkbank wurde geöffnet.", "[Alice] opened Crafting (10 slots)");
		assertShown(run(alice, "mcet"), "[Alice] " + MC + "Der Zaubertisch wurde geöffnet.", "[Alice] opened Enchant (2 slots)");
	}

	@Test
	void flyOnThenOffButNotInCreativeMode() {
		assertShown(run(alice, "mcfly"), "[Alice] flight on", "[Alice] " + MC + "Du kannst jetzt fliegen.");
		assertShown(run(alice, "mcfly"), "[Alice] flight off", "[Alice] " + MC + "Du kannst nicht mehr fliegen.");
		Player carol = server.join("Carol", true, true);
		// Carol joins as an operator in creative mode.
		assertShown(run(carol, "mcfly"), "[Carol] " + MC + "Im Kreativmodus kannst du schon fliegen.");
		// setAllowFlight was never called, since it would have printed "flight on", so the field
		// keeps its false default.
		assertFalse(carol.getAllowFlight());
	}

	@Test
	void menuShowsItsButtons() {
		String shown = run(alice, "mcmenu");
		// Player.openInventory prints each filled slot through ItemStack.toString, for example
		// "BOOK x1 §8/mchelp".
		assertShown(shown, "[Alice] opened " + MENU + " (54 slots)", "[Alice]   slot 0: ENDER_PORTAL x1 §4S§8ample-§2T§8own",
				"[Alice]   slot 10: BOOK x1 §8/mchelp", "[Alice]   slot 11: DOUBLE_PLANT x1 §8/mcday",
				"[Alice]   slot 12: OBSIDIAN x1 §8/mcnight", "[Alice]   slot 13: APPLE x1 §8/mcheal <player>",
				"[Alice]   slot 14: WOOD_AXE x1 §8/mcitem", "[Alice]   slot 15: PAPER x1 §8/mcbc",
				"[Alice]   slot 16: RECORD_7 x1 §4S§8ample-§2T§8own", "[Alice]   slot 22: RECORD_6 x1 §4S§8ample-§2T§8own",
				"[Alice]   slot 31: RECORD_5 x1 §4S§8ample-§2T§8own", "[Alice]   slot 37: FEATHER x1 §8/mcfly",
				"[Alice]   slot 38: DIAMOND_SWORD x1 §8/mckill <player>", "[Alice]   slot 39: ARROW x1 §8/mckick <player>",
				"[Alice]   slot 40: WORKBENCH x1 §8/mcct", "[Alice]   slot 41: ENCHANTMENT_TABLE x1 §8/mcet",
				"[Alice]   slot 42: RECORD_4 x1 §4S§8ample-§2T§8own", "[Alice]   slot 43: RECORD_3 x1 §4S§8ample-§2T§8own");
		// 54 slot lines mean every slot is filled, with filler items beside the listed buttons.
		assertEquals(54, shown.lines().filter(line -> line.startsWith("[Alice]   slot ")).count());
	}

	@Test
	void eachButtonRunsItsCommandAndClosesTheMenu() throws Exception {
		// Slot 39 comes last because its kick takes Alice off the server.
		Object[][] buttons = { { 10, "[Alice] " + MC + "§7/mchelp - Zeigt diese Hilfe" }, { 11, "[world] time 0" },
				{ 12, "[world] time 18000" }, { 13, "[Alice] " + MC + "Du wurdest geheilt." }, { 14, "[Alice] got WOOD_AXE x1" },
				{ 15, "[Bob] " + MC + "Willkommen auf Sample-Town! Viel Spaß beim Spielen." },
				{ 16, "[Alice] " + MC + "Unser Skype-Kontakt: sample-town" },
				{ 22, "[Alice] " + MC + "Unser YouTube-Kanal: youtube.sample-town.example" },
				{ 31, "[Alice] " + MC + "Unser TeamSpeak-Server: ts.sample-town.example" }, { 37, "[Alice] flight on" },
				{ 38, "[Alice] health 0.0" }, { 40, "[Alice] opened Crafting (10 slots)" },
				{ 41, "[Alice] opened Enchant (2 slots)" }, { 42, "[Alice] " + MC + "Unsere Webseite: www.sample-town.example" },
				{ 43, "[Alice] " + MC + "Unser Forum: forum.sample-town.example" }, { 39, "[Alice] kicked: Alice" } };
		for (Object[] button : buttons) {
			// Each click closes the menu, so it is opened again for every button.
			run(alice, "mcmenu");
			// The window is kept before the click because closeInventory sets the player's open
			// view to null.
			Inventory menu = alice.getOpenInventory().getTopInventory();
			assertShown(click(alice, (Integer) button[0]), (String) button[1], "[Alice] closed " + MENU);
			// The button's item stays in the menu after the click.
			assertNotNull(menu.getItem((Integer) button[0]));
		}
	}

	@Test
	void clicksOutsideTheButtonsOrInAnotherWindow() throws Exception {
		run(alice, "mcmenu");
		Inventory menu = alice.getOpenInventory().getTopInventory();
		// The click at -999 falls outside the slots, where Inventory.getItem gives null: nothing
		// is printed and the menu stays open.
		assertEquals("", click(alice, -999));
		// Slot 0 holds the title item, which is not a button, so the click prints nothing.
		assertEquals("", click(alice, 0));
		assertNotNull(menu.getItem(0));
		assertSame(menu, alice.getOpenInventory().getTopInventory());
		Inventory chest = server.createInventory(null, 9, "Kiste");
		chest.setItem(0, new ItemStack(Material.BOOK));
		// Player.openInventory closes the menu first, which prints the "closed" line before the
		// chest opens.
		alice.openInventory(chest);
		assertEquals("", click(alice, 0));
		// In a window other than the menu, the test expects the click to take the book out of the
		// slot.
		assertNull(chest.getItem(0));
	}

	@Test
	void helpPages() {
		assertShown(run(alice, "mchelp"), "[Alice] " + MC + "§8Author: §4Sample-Town",
				"[Alice] " + MC + "§7/mcheal [Spieler] - Heilt dich oder einen Spieler", "[Alice] " + MC + "§7/mcct - Öffnet eine Werkbank");
		assertShown(run(alice, "mchelp2"), "[Alice] " + MC + "§7/mcts - Zeigt den TeamSpeak-Server",
				"[Alice] " + MC + "§7/mcyt - Zeigt den YouTube-Kanal");
	}

	@Test
	void nightAndDay() {
		assertShown(run(alice, "mcnight"), "[world] time 18000", "[Alice] " + MC + "Es ist jetzt Nacht.");
		assertShown(run(alice, "mcday"), "[world] time 0", "[Alice] " + MC + "Es ist jetzt Tag.");
	}

	@Test
	void consoleGetsTheUsageAndOthersThanOperatorsNothing() {
		for (String command : "mcheal mckill mckick mcbc mcyt mcts mcforum mcweb mcskype mcitem mcct mcet mcfly mcmenu mchelp mchelp2 mcnight mcday".split(" ")) {
			// matches() covers the whole output, so the console must get exactly one usage line,
			// such as "[CONSOLE] /mcday" with an optional " [Spieler]", followed by one line
			// break.
			assertTrue(run(server.getConsoleSender(), command).matches("\\[CONSOLE\\] /" + command + "( \\[Spieler\\])?\\R"), command);
			// Player.hasPermission returns only the operator flag, so Bob must get no output at
			// all.
			assertEquals("", run(bob, command), command);
		}
	}
}
