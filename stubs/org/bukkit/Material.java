// Stand-in of the Bukkit API's materials: the ones the plug-in names.
package org.bukkit;

public enum Material {
	ENDER_PORTAL, BOOK, DOUBLE_PLANT, OBSIDIAN, APPLE, WOOD_AXE, PAPER, RECORD_7, FEATHER, DIAMOND_SWORD, ARROW,
	WORKBENCH, ENCHANTMENT_TABLE, RECORD_4, RECORD_3, RECORD_5, RECORD_6, STATIONARY_LAVA
}
