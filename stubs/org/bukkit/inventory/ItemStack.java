// Stand-in of the Bukkit API's stack of items: a material, an amount and a display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private String displayName;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the item's meta: a change to it counts once it is set back. */
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}

	@Override
	public String toString() {
		// Tests match this "TYPE xN name" form, unlike Bukkit's ItemStack{...}.
		return type + " x" + amount + (displayName == null ? "" : " " + displayName);
	}
}
