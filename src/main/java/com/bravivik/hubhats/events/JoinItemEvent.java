/*
 * Manages the join item and a saved hat per player. On join it gives the configured item if it is
 * missing and alerts operators to an update. With MySQL on, it either puts the stored hat on or
 * creates a row with id 0, and on quit it saves the id of the worn hat. Click and drop handlers
 * keep the join item in place when configured.
 */
package com.bravivik.hubhats.events;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Hats;
import com.bravivik.hubhats.utils.MySQL;
import com.bravivik.hubhats.utils.Wool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItemEvent implements Listener
{

	@EventHandler
	public void PlayerJoin(final PlayerJoinEvent e)
	{
		if (Main.getPlugin().getConfig().getBoolean("joinitem.enabled"))
		{
			if (!e.getPlayer().getInventory().contains(JoinItemEvent.getJoinitem()))
			{
				// The item is placed at the configured slot, replacing whatever is there.
				e.getPlayer().getInventory().setItem(Main.getPlugin().getConfig().getInt("joinitem.slot"),
						JoinItemEvent.getJoinitem());
			}
		}
		if (e.getPlayer().isOp() && Main.update)
		{
			e.getPlayer().sendMessage(
					ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix")) + ChatColor.GRAY
							+ " There is a new hubhats update available!");
		}
		if (Main.usemysql)
		{
			try
			{
				// A new player gets id 0, the same value saved on quit when no hat is worn.
				int hatid = 0;
				MySQL.Query q = new MySQL.Query(Main.database, "SELECT hatid FROM hubhats WHERE username=?");
				q.setValue(1, e.getPlayer().getName());
				ResultSet rs = q.query();
				if (!rs.next())
				{
					q = new MySQL.Query(Main.database, "INSERT INTO `hubhats`( `username`, `hatid` ) VALUES (?, ?)");
					q.setValue(1, e.getPlayer().getName());
					q.setValue(2, hatid);
					q.update();
				}
				else
				{
					// Rows are keyed by player name; the stored id is turned back into an item
					// through Hats.getHat, whichever of the three checks produced it.
					e.getPlayer().getInventory().setHelmet(Hats.getHat(rs.getInt("hatid")));
				}

			}
			catch (SQLException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	@EventHandler
	public void PlayerQuit(final PlayerQuitEvent e)
	{
		if (Main.usemysql)
		{
			// Checks Hats, then Wool, then Banner; the first match supplies the id, otherwise 0 is
			// saved.
			int hatid = 0;
			ItemStack helmet = e.getPlayer().getInventory().getHelmet();
			if (Hats.ishat(helmet))
			{
				hatid = Hats.getID(helmet);
			}
			else if (Wool.ishat(helmet))
			{
				hatid = Wool.getID(helmet);
			}
			else if (Banner.ishat(helmet))
			{
				hatid = Banner.getID(helmet);
			}
			try
			{
				// Uses the asynchronous query class for the save, with the same parameter binding
				// as the join queries.
				MySQL.Query q = new MySQL.AsyncQuery(Main.database, "UPDATE hubhats SET hatid=? WHERE username=?");
				q.setValue(1, hatid);
				q.setValue(2, e.getPlayer().getName());
				q.update();
			}
			catch (SQLException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	@EventHandler
	public void InventoryClick(final InventoryClickEvent e)
	{
		if (e.getWhoClicked().getInventory().contains(JoinItemEvent.getJoinitem()))
		{
			// Only the join item itself is protected, and only when joinitem.cancelmove is set.
			if (e.getCurrentItem() != null && e.getCurrentItem().equals(JoinItemEvent.getJoinitem())
					&& Main.getPlugin().getConfig().getBoolean("joinitem.cancelmove"))
			{
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void OnDrop(final PlayerDropItemEvent e)
	{
		// Goes by the held slot, not the dropped item: any drop from the configured slot is
		// cancelled while joinitem.canceldrop is set.
		if (e.getPlayer().getInventory().getHeldItemSlot() == Main.getPlugin().getConfig().getInt("joinitem.slot")
				&& Main.getPlugin().getConfig().getBoolean("joinitem.canceldrop"))
		{
			e.setCancelled(true);
		}
	}

	public static ItemStack getJoinitem()
	{
		// Builds a new stack from config on every call; the lore is the configured line between
		// two blank lines.
		ItemStack joinitem = new ItemStack(Material.getMaterial(Main.getPlugin().getConfig().getString("joinitem.name")));
		ItemMeta joinmeta = joinitem.getItemMeta();
		joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("joinitem.title")));
		List<String> lore = Arrays.asList("",
				ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("joinitem.lore")), "");
		joinmeta.setLore(lore);
		joinitem.setItemMeta(joinmeta);
		return joinitem;
	}
}
