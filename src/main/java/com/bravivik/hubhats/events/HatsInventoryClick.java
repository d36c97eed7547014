/*
 * Handles clicks in the main hat menu, whose title comes from the InventoryTitle config entry.
 * Each click is cancelled first. After that, a permitted hat is put on as the helmet, the banner
 * and wool items open their submenus through Selector, and the remove item takes off a worn hat.
 * Hats.ishat and Hats.hashatpermission decide which item is a hat. Every message is read from the
 * plugin config and shown on the action bar.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Hats;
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

public class HatsInventoryClick implements Listener {

	//Hat Menu Events
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		// The title is read from the config and colour-translated on every click, so a change to
		// InventoryTitle must match the title under which the menu was opened.
		if(!e.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("InventoryTitle"))))return;
		Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		// A click on an empty slot or outside the menu gives a null or air item and stops here,
		// after the cancel.
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR)return;
		if(e.getCurrentItem().hasItemMeta()){
			if(Hats.ishat(e.getCurrentItem())){
				// The permission node depends on the clicked hat, so each hat can be granted on
				// its own.
				if(p.hasPermission(Hats.hashatpermission(e.getCurrentItem()))){
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10, 10);
					e.getWhoClicked().getInventory().setHelmet(e.getCurrentItem());
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("SelectMessage")) + e.getCurrentItem().getItemMeta().getDisplayName());
					e.getWhoClicked().closeInventory();
				}else{
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PermissionMessage")));
				}
			}else if(e.getCurrentItem().equals(Hats.BannerMenu)){
				if(p.hasPermission("HubHats.BannerMenu")){
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10, 10);
					// Closing the menu before Selector opens the submenu means the new inventory
					// replaces this one.
					e.getWhoClicked().closeInventory();
					Selector.openbannerMenu(p);
				}else{
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PermissionMessage")));
				}
			}else if(e.getCurrentItem().equals(Hats.WoolMenu)){
				if(p.hasPermission("HubHats.WoolMenu")){
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10, 10);
				e.getWhoClicked().closeInventory();
				Selector.openwoolMenu(p);
				}else{
				TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PermissionMessage")));
				}
			}else if(e.getCurrentItem().equals(Hats.Remove)){
				e.setCancelled(true);
				// Removing sets the helmet to air, but only when it is one of the plugin's hats; any
				// other helmet stays. Unlike the other branches, no sound is played here.
				if(Hats.ishat(e.getWhoClicked().getInventory().getHelmet()) || Wool.ishat(e.getWhoClicked().getInventory().getHelmet()) || Banner.ishat(e.getWhoClicked().getInventory().getHelmet())){
					e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("RemoveMessage")));
				}
				// The menu closes whether or not a hat was removed, so the player leaves it either
				// way.
				e.getWhoClicked().closeInventory();
			}
		}
	}
}
