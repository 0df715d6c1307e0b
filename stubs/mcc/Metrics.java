// Stand-in of the MCStats Metrics client (no statistics server here): it starts and sends nothing.
package mcc;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
	}
}
