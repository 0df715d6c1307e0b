// Stand-in of the Bukkit API's inventory: a window's or a player's slots, with the window's title.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;
	private final ItemStack[] items;
	private final String title;

	public Inventory(Player holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	/** The item in a slot, or null for an empty slot or one outside the inventory. */
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : null;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the item into the first empty slot, and the holder is shown what it got. */
	public void addItem(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] == null) {
				items[slot] = item;
				holder.sendMessage("got " + item);
				return;
			}
		}
	}
}
