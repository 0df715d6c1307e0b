// The console that does a Minecraft server's part over the stand-in server: it loads the plug-in, reads lines
// from standard input until "stop" or the end of input, and stops the plug-in.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			String[] words = line.trim().split(" +");
			boolean command = words.length > 1 && words[1].startsWith("/");
			boolean click = words.length == 3 && words[1].equals("click") && words[2].matches("-?\\d+");
			CommandSender sender = command && words[0].equals("console") ? server.getConsoleSender() : server.getPlayer(words[0]);
			if (words[0].equals("join") && words.length > 1) {
				List<String> flags = Arrays.asList(words).subList(2, words.length);
				server.join(words[1], flags.contains("op"), flags.contains("creative"));
			} else if (!command && !click) {
				System.out.println("Unknown line: " + line);
			} else if (sender == null) {
				System.out.println(words[0] + " is not online");
			} else if (command) {
				server.dispatchCommand(sender, line.trim().substring(words[0].length()).trim().substring(1));
			} else {
				server.click((Player) sender, Integer.parseInt(words[2]));
			}
		}
		plugin.onDisable();
	}
}
