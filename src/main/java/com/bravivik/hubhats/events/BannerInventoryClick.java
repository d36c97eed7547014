/*
 * Handles clicks in the inventory titled with the colour-coded "BannerMenu" name: a permitted
 * banner hat is put on as the helmet, and the back item returns the player to the selector menu.
 * Banner.ishat, Banner.hashatpermission and Banner.back decide the outcome, and the sound comes
 * from Version.getSound.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Selector;
import com.bravivik.hubhats.utils.TitleAPI;
import com.bravivik.hubhats.utils.Version;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class BannerInventoryClick implements Listener {

	//Banner Menu Events
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		// Matching uses the exact title after colour translation, so an inventory with the same
		// text in other colours is ignored.
		if(!e.getInventory().getName().equals(ChatColor.translateAlternateColorCodes('&', "&c&lBannerMenu")))return;
		Player p = (Player) e.getWhoClicked();
		// Cancelling before the null and air check means that no click in this menu moves
		// anything, even a click on an empty slot.
		e.setCancelled(true);
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR)return;
		if(e.getCurrentItem().hasItemMeta()){
			if(Banner.ishat(e.getCurrentItem())){
				// Without the node from Banner.hashatpermission, the player only sees the
				// configured permission message on the action bar.
				if(p.hasPermission(Banner.hashatpermission(e.getCurrentItem()))){
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10, 10);
					e.getWhoClicked().getInventory().setHelmet(e.getCurrentItem());
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("Prefix")) + ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("SelectMessage")) + e.getCurrentItem().getItemMeta().getDisplayName());
					e.getWhoClicked().closeInventory();
				}else{
					TitleAPI.sendActionBar(p, ChatColor.translateAlternateColorCodes('&', Main.plugin.getConfig().getString("PermissionMessage")));
				}
			}else if(e.getCurrentItem().equals(Banner.back)){
				e.setCancelled(true);
				p.playSound(p.getLocation(), Sound.valueOf(Version.getSound()), 10, 10);
				e.getWhoClicked().closeInventory();
				Selector.openSelectMenu(p);
				
			}
		}
	}
}
