/*
 * Opens the hat select menu when a player right-clicks, in the air or on a block, with an item
 * equal to the configured join item, or tells them they lack the hubhats.use permission.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.utils.MessagesConfig;
import com.bravivik.hubhats.utils.Selector;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ItemInteractEvent implements Listener
{
	@EventHandler
	public void onPlayerInteract(final PlayerInteractEvent e)
	{
		// Only items equal to the join item as currently built from config match; left clicks are
		// ignored.
		if (e.getItem() != null && e.getItem().equals(JoinItemEvent.getJoinitem()) && e.getPlayer().hasPermission("hubhats.use")
				&& (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK))
		{
			Selector.openSelectMenu(e.getPlayer());
		}
		else if (e.getItem() != null && e.getItem().equals(JoinItemEvent.getJoinitem()) && !e.getPlayer().hasPermission("hubhats.use")
				&& (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK))
		{
			e.getPlayer().sendMessage(
					ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
		}
	}
}
