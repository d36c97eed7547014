/*
 * Blocks clicks on armor slots when the item in that slot is reported as a hat by Wool, Banner or
 * Hats, so a hat worn there cannot be picked up or moved by clicking.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Hats;
import com.bravivik.hubhats.utils.Wool;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class ArmorSlotEvent implements Listener
{

	@EventHandler
	public void onArmorSlot(final InventoryClickEvent event)
	{
		if (event.getSlotType().equals(InventoryType.SlotType.ARMOR))
		{
			if (Wool.ishat(event.getCurrentItem()))
			{
				event.setCancelled(true);
			}
			else if (Banner.ishat(event.getCurrentItem()))
			{
				event.setCancelled(true);
			}
			else if (Hats.ishat(event.getCurrentItem()))
			{
				event.setCancelled(true);
			}
		}
	}

}
