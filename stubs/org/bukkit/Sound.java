// Stand-in of the Bukkit API's sounds: the ones the plug-in plays.
package org.bukkit;

public enum Sound {
	LEVEL_UP, ENDERMAN_STARE, CAT_HISS, WITHER_SPAWN, PISTON_EXTEND, ITEM_PICKUP, ANVIL_USE, ENDERDRAGON_WINGS, GLASS,
	NOTE_BASS, NOTE_PLING
}
