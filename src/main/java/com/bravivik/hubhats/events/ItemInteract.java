/*
 * Opens the hat selector when a player holding the configured join item right-clicks the air and
 * has HubHats.Use. A player without that permission gets the permission message in chat instead.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.Selector;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemInteract implements Listener {
	 		//Interact with item to open hats menu
			@EventHandler
			public void onPlayerInteract(PlayerInteractEvent e) {

				// The join item is rebuilt on every interact event from the numeric JoinItemID,
				// together with the configured title and a fixed three-line lore.
				ItemStack joinitem = new ItemStack(Material.getMaterial(Main.plugin.getConfig().getInt("JoinItemID")));

				ItemMeta joinmeta = joinitem.getItemMeta();

				joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&' ,  Main.plugin.getConfig().getString("JoinItemTitle")));
				List<String> lore = Arrays.asList("", ChatColor.GRAY + "Click To Open Menu!" ,"");
		    	joinmeta.setLore(lore);


		    	joinitem.setItemMeta(joinmeta);

				// The held stack must equal this rebuilt item in type, meta and amount, so a stack
				// of two, or one with other lore, does not match. Clicks on blocks are ignored.
				if (e.getItem() != null && e.getItem().equals(joinitem) && e.getPlayer().hasPermission("HubHats.Use") && e.getAction() == Action.RIGHT_CLICK_AIR) {
					Selector.openSelectMenu(e.getPlayer());
				}else if(e.getItem() != null && e.getItem().equals(joinitem) && !(e.getPlayer().hasPermission("HubHats.Use")) && e.getAction() == Action.RIGHT_CLICK_AIR){
					e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&' , Main.plugin.getConfig().getString("PermissionMessage")));
				}
			}
	}
