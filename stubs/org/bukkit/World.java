// Stand-in of a Minecraft world: its name and its time of day.
package org.bukkit;

public class World {
	private final String name;
	private long time;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
		System.out.println("[" + name + "] time " + this.time);
	}
}
