// Stand-in of the Bukkit API's game modes: a player's default one and the one the plug-in asks for.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
