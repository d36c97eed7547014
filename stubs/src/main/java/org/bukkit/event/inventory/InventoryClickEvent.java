// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final InventoryType.SlotType slotType;
	private final ItemStack currentItem;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, InventoryType.SlotType slotType,
			ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slotType = slotType;
		this.currentItem = currentItem;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	/**
	 * The open menu, or the own inventory when none is open.
	 */
	public Inventory getInventory() {
		return inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	/**
	 * The item in the clicked slot, null when it is empty.
	 */
	public ItemStack getCurrentItem() {
		return currentItem;
	}
}
