/*
 * Drives the three hat menus from clicks. Each handler returns at once unless the clicked view's
 * title equals its own configured title after colour translation, then cancels the click so no
 * menu item can be taken. A recognised hat the player has permission for plays a sound, goes into
 * the helmet slot and is announced on the action bar with its display name, and the menu closes.
 * Navigation items switch between the select, wool and banner menus through Selector, and the
 * select menu's remove item clears a worn hat.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Hats;
import com.bravivik.hubhats.utils.MessagesConfig;
import com.bravivik.hubhats.utils.Selector;
import com.bravivik.hubhats.utils.TitleAPI;
import com.bravivik.hubhats.utils.Version;
import com.bravivik.hubhats.utils.Wool;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvents implements Listener
{

	@EventHandler
	public void onWoolMenuClick(final InventoryClickEvent e)
	{
		// Menus are identified only by title, so any inventory showing the configured wool title
		// is handled here.
		if (!e.getWhoClicked().getOpenInventory().getTitle()
				.equals(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("inventory.wooltitle"))))
		{
			return;
		}
		// Assumes the clicker is a Player; the cast fails for any other HumanEntity.
		final Player p = (Player) e.getWhoClicked();
		// Cancelled before the item checks so clicks on empty or plain slots in the menu are
		// blocked too.
		e.setCancelled(true);
		// The hasItemMeta test lets the success message read the item's display name further down.
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta())
		{
			return;
		}
		if (Wool.ishat(e.getCurrentItem()))
		{
			if (p.hasPermission(Wool.hashatpermission(e.getCurrentItem())))
			{
				e.setCancelled(true);
				// Sound.valueOf throws IllegalArgumentException if the name from Version is not a
				// Sound constant, which would abort the rest of this branch.
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
				// The clicked menu item itself is passed as the new helmet, replacing whatever the
				// player wore.
				e.getWhoClicked().getInventory().setHelmet(e.getCurrentItem());
				TitleAPI.sendActionBar(
						p,
						ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
								+ ChatColor.translateAlternateColorCodes('&',
										MessagesConfig.getMessages().getString("messages.select")) + e.getCurrentItem().getItemMeta().getDisplayName());
				e.getWhoClicked().closeInventory();
			}
			else
			{
				// Without permission the menu stays open, and the message is sent without the
				// prefix.
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			}
		}
		else if (e.getCurrentItem().equals(Wool.back))
		{
			// The back item returns to the select menu: the current view is closed first, then the
			// select menu is opened.
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
			e.getWhoClicked().closeInventory();
			Selector.openSelectMenu(p);
		}
	}

	@EventHandler
	public void onSelectMenuClick(final InventoryClickEvent e)
	{
		if (!e.getWhoClicked().getOpenInventory().getTitle()
				.equals(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("inventory.title"))))
		{
			return;
		}
		final Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta())
		{
			return;
		}
		if (Hats.ishat(e.getCurrentItem()))
		{
			if (p.hasPermission(Hats.hashatpermission(e.getCurrentItem())))
			{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
				e.getWhoClicked().getInventory().setHelmet(e.getCurrentItem());
				TitleAPI.sendActionBar(
						p,
						ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
								+ ChatColor.translateAlternateColorCodes('&',
										MessagesConfig.getMessages().getString("messages.select")) + e.getCurrentItem().getItemMeta().getDisplayName());
				e.getWhoClicked().closeInventory();
			}
			else
			{
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			}
		}
		else if (e.getCurrentItem().equals(Hats.BannerMenu))
		{
			// The banner and wool submenus each use a fixed permission rather than one read from
			// config.
			if (p.hasPermission("hubhats.bannermenu"))
			{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
				e.getWhoClicked().closeInventory();
				Selector.openbannerMenu(p);
			}
			else
			{
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			}
		}
		else if (e.getCurrentItem().equals(Hats.WoolMenu))
		{
			if (p.hasPermission("hubhats.woolmenu"))
			{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
				e.getWhoClicked().closeInventory();
				Selector.openwoolMenu(p);
			}
			else
			{
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			}
		}
		else if (e.getCurrentItem().equals(Hats.Remove))
		{
			e.setCancelled(true);

			// Only a helmet recognised by one of the three hat checks is removed, so a normal
			// helmet is left in place.
			if (Wool.ishat(e.getWhoClicked().getInventory().getHelmet()) || Banner.ishat(e.getWhoClicked().getInventory().getHelmet())
					|| Hats.ishat(e.getWhoClicked().getInventory().getHelmet()))
			{
				// An AIR stack empties the helmet slot.
				e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
						+ ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.remove")));
				e.getWhoClicked().closeInventory();
			}
			else
			{
				// With nothing to remove, the player gets the nohat message and the menu still
				// closes.
				TitleAPI.sendActionBar(
						p,
						ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
								+ ChatColor.translateAlternateColorCodes('&',
										MessagesConfig.getMessages().getString("messages.nohat")));
				e.getWhoClicked().closeInventory();
			}
		}
	}

	@EventHandler
	public void onBannerMenuClick(final InventoryClickEvent e)
	{
		// Same flow as the wool menu, keyed on the banner title and on Banner's hat check and back
		// item.
		if (!e.getWhoClicked().getOpenInventory().getTitle()
				.equals(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("inventory.bannertitle"))))
		{
			return;
		}
		final Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR || !e.getCurrentItem().hasItemMeta())
		{
			return;
		}
		if (Banner.ishat(e.getCurrentItem()))
		{
			if (p.hasPermission(Banner.hashatpermission(e.getCurrentItem())))
			{
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
				e.getWhoClicked().getInventory().setHelmet(e.getCurrentItem());
				TitleAPI.sendActionBar(
						p,
						ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
								+ ChatColor.translateAlternateColorCodes('&',
										MessagesConfig.getMessages().getString("messages.select")) + e.getCurrentItem().getItemMeta().getDisplayName());
				e.getWhoClicked().closeInventory();
			}
			else
			{
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			}
		}
		else if (e.getCurrentItem().equals(Banner.back))
		{
			e.setCancelled(true);
			p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10.0F, 10.0F);
			e.getWhoClicked().closeInventory();
			Selector.openSelectMenu(p);
		}
	}

}
