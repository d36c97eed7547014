/*
 * Makes the material in the player's hand the new join item: it builds a fresh stack named and
 * described from config, hands it to online players who hold the current join item, clears the
 * player's hand and saves the material name to config.
 */
package com.bravivik.hubhats.commands.command;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.Command;
import com.bravivik.hubhats.events.JoinItemEvent;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HatJoinItemCommand extends Command {

	public HatJoinItemCommand(Main plugin, String label, List<String> aliases, String syntax, String description,
			String permission, int minArgs, int maxArgs, boolean playerOnly) {
		super(plugin, label, aliases, syntax, description, permission, minArgs, maxArgs, playerOnly);
	}

	@Override
	public void onCommand(CommandSender sender, String[] args) {
		if (!validate(sender, args)) return;
		Player p = (Player)sender;
		// An empty hand reports an error and changes nothing.
		if(p.getItemInHand().getType().equals(Material.AIR)){
			Main.getTitleAPI().sendActionBar(p,
					ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix") + ChatColor.RED + " You cant set air as a join item!"));
		}else{
			// Only the material is taken, so the new stack has amount 1 and none of the held
			// item's name, lore or enchantments.
			ItemStack joinitem = new ItemStack(p.getItemInHand().getType());
			ItemMeta joinmeta = joinitem.getItemMeta();
			joinmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("joinitem.title")));
			// The configured lore sits between two blank lines.
			List<String> lore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("joinitem.lore")), "");
			joinmeta.setLore(lore);
			joinitem.setItemMeta(joinmeta);
			for(Player online : Bukkit.getOnlinePlayers()){
				// Only players whose inventory matches the current join item are updated, and the
				// new item goes into the configured slot, replacing whatever was there.
				if(online.getInventory().contains(JoinItemEvent.getJoinitem())){
					online.getInventory().setItem(Main.getPlugin().getConfig().getInt("joinitem.slot"), joinitem);
				}
			}
			// Setting the held stack's type to AIR is how the player's hand is emptied.
			p.getItemInHand().setType(Material.AIR);
			Main.getPlugin().getConfig().set("joinitem.name", joinitem.getType().toString());
			Main.getTitleAPI().sendActionBar(p,
					ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix") + ChatColor.RED + " Join item id is now: " + joinitem.getType().toString()));
			// Saving at once keeps joinitem.name on disk even if the server stops without a clean
			// disable.
			Main.getPlugin().saveConfig();
		}
	}

}
