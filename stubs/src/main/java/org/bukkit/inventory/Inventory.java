// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.inventory;

/**
 * Numbered slots under a title; each slot keeps its own copy of what is put there.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The title, under the name that servers before 1.14 gave it.
	 */
	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null ? null : item.clone();
	}

	public boolean contains(ItemStack item) {
		for (ItemStack own : items) {
			if (own != null && own.equals(item)) {
				return true;
			}
		}
		return false;
	}
}
