/*
 * Cancels any click on an armor slot whose current item is not air, a vanilla helmet, chestplate,
 * leggings or boots, a pumpkin or a skull item. The class is a stateless Bukkit listener, and it
 * runs this one check on every InventoryClickEvent using only the clicked slot's type and its
 * current item.
 */
package com.bravivik.hubhats.events;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class ArmorSlot implements Listener {

	//Prevent Players From Putting Items In Armor slots
	@EventHandler
	 public void onArmorSlot(InventoryClickEvent event) {
	// Only clicks whose slot type is ARMOR are checked; clicks on every other slot type pass
	// through unchanged.
	if (event.getSlotType().equals(InventoryType.SlotType.ARMOR)) {
	// The test reads the item already in the clicked slot, not the one on the cursor; for example
	// a block worn on the head matches none of these materials, so clicking that slot is cancelled
	// and the block stays in place.
	if (!(event.getCurrentItem().getType().equals(Material.AIR))
	 && !(event.getCurrentItem().getType().equals(Material.DIAMOND_HELMET))
	 && !(event.getCurrentItem().getType().equals(Material.IRON_HELMET))
	 && !(event.getCurrentItem().getType().equals(Material.GOLD_HELMET))
	 && !(event.getCurrentItem().getType().equals(Material.LEATHER_HELMET))
	 && !(event.getCurrentItem().getType().equals(Material.CHAINMAIL_HELMET))
	 && !(event.getCurrentItem().getType().equals(Material.PUMPKIN))
	 && !(event.getCurrentItem().getType().equals(Material.SKULL_ITEM))
	 && !(event.getCurrentItem().getType().equals(Material.DIAMOND_CHESTPLATE))
	 && !(event.getCurrentItem().getType().equals(Material.DIAMOND_LEGGINGS))
	 && !(event.getCurrentItem().getType().equals(Material.DIAMOND_BOOTS))
	 && !(event.getCurrentItem().getType().equals(Material.GOLD_CHESTPLATE))
	 && !(event.getCurrentItem().getType().equals(Material.GOLD_LEGGINGS))
	 && !(event.getCurrentItem().getType().equals(Material.GOLD_BOOTS))
	 && !(event.getCurrentItem().getType().equals(Material.IRON_CHESTPLATE))
	 && !(event.getCurrentItem().getType().equals(Material.IRON_LEGGINGS))
	 && !(event.getCurrentItem().getType().equals(Material.IRON_BOOTS))
	 && !(event.getCurrentItem().getType().equals(Material.CHAINMAIL_CHESTPLATE))
	 && !(event.getCurrentItem().getType().equals(Material.CHAINMAIL_LEGGINGS))
	 && !(event.getCurrentItem().getType().equals(Material.CHAINMAIL_BOOTS))
	 && !(event.getCurrentItem().getType().equals(Material.LEATHER_CHESTPLATE))
	 && !(event.getCurrentItem().getType().equals(Material.LEATHER_LEGGINGS))
	 && !(event.getCurrentItem().getType().equals(Material.LEATHER_BOOTS))) {
	// Cancelling leaves both the slot and the cursor as they were before the click.
	event.setCancelled(true);
	}
	}
	}
}
