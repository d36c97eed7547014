// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * A player's 36 slots, the slot held in the hand (the first) and the helmet.
 */
public class PlayerInventory extends Inventory {

	private ItemStack helmet;

	public PlayerInventory() {
		super(36, "Crafting");
	}

	public int getHeldItemSlot() {
		return 0;
	}

	/**
	 * Null when nothing is worn.
	 */
	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack item) {
		helmet = item == null || item.getType() == Material.AIR ? null : item.clone();
	}
}
