// Stand-in of the Bukkit API's static access to the one running server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	private static Server server;

	static void setServer(Server running) {
		server = running;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static void broadcastMessage(String message) {
		server.getOnlinePlayers().forEach(player -> player.sendMessage(message));
	}
}
