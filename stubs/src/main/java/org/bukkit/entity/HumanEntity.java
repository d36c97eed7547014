// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/**
 * Someone with an inventory, who may have a menu open.
 */
public abstract class HumanEntity {

	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory menu;

	public abstract String getName();

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * The open menu, or the own inventory when none is open.
	 */
	public Inventory getOpenInventory() {
		return menu == null ? inventory : menu;
	}

	public void openInventory(Inventory opened) {
		closeInventory();
		menu = opened;
		System.out.println(getName() + " opened menu: " + ChatColor.stripColor(opened.getTitle()));
	}

	public void closeInventory() {
		if (menu != null) {
			System.out.println(getName() + " closed menu: " + ChatColor.stripColor(menu.getTitle()));
			menu = null;
		}
	}
}
