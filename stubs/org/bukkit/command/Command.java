// Stand-in of the Bukkit API's command: the plugin.yml name that a typed line was routed by.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
