/*
 * Builds and opens three 54-slot chest menus: a main hat menu and two submenus, one for wool and
 * one for banners, each titled from the plugin config with '&' colour codes translated. Each menu
 * puts the same glass pieces around its edge and fills the inside with prebuilt items from Hats,
 * Wool or Banner, so those items must be set up before a menu opens; a null item just leaves its
 * slot empty. Slots count row by row from 0, so slot = row * 9 + column.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;

public class Selector implements Listener{
	
	public static void openSelectMenu(Player p){
		// A null holder means the inventory belongs to no block or entity; 54 slots are six rows
		// of nine.
		Inventory inv = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&',
				Main.getPlugin().getConfig().getString("inventory.title")));
		
		// Hat slots sit inside the frame: row 1 columns 1 to 7, then columns 1 and 7 of rows 2 to
		// 4, for example 19 = 2 * 9 + 1 and 25 = 2 * 9 + 7.
		inv.setItem(10, Hats.Explosive);
		inv.setItem(11, Hats.enchanted);
		inv.setItem(12, Hats.Storage);
		inv.setItem(13, Hats.Fruit);
		inv.setItem(14, Hats.Halloween);
		inv.setItem(15, Hats.Diamond);
		inv.setItem(16, Hats.SeaLantern);
		inv.setItem(19, Hats.Gold);
		inv.setItem(25, Hats.Slime);
		inv.setItem(28, Hats.Frozen);
		inv.setItem(34, Hats.Redstone);
		inv.setItem(37, Hats.Haybale);
		inv.setItem(43, Hats.Glowstone);
		
		// Buttons fill the bottom row between frame pieces (46, 48, 50, 52), plus the centre slot
		// 31, which is row 3 column 4.
		inv.setItem(48, Hats.WoolMenu);
		inv.setItem(50, Hats.BannerMenu);
		inv.setItem(31, Hats.Remove);
		inv.setItem(46, Hats.Jukebox);
		inv.setItem(52, Hats.Sponge);
		// The frame takes the whole top row, 0 to 8, and both ends of rows 1 to 5, such as 9 and
		// 17 in row 1, and 45 and 53 in the last row.
		inv.setItem(0, Hats.glass1);
		inv.setItem(1, Hats.glass2);
		inv.setItem(2, Hats.glass3);
		inv.setItem(3, Hats.glass4);
		inv.setItem(4, Hats.glass5);
		inv.setItem(5, Hats.glass6);
		inv.setItem(6, Hats.glass7);
		inv.setItem(7, Hats.glass8);
		inv.setItem(8, Hats.glass9);
		inv.setItem(9, Hats.glass10);
		inv.setItem(17, Hats.glass11);
		inv.setItem(18, Hats.glass12);
		inv.setItem(26, Hats.glass13);
		inv.setItem(27, Hats.glass14);
		inv.setItem(35, Hats.glass15);
		inv.setItem(36, Hats.glass11);
		inv.setItem(44, Hats.glass17);
		inv.setItem(45, Hats.glass18);
		inv.setItem(53, Hats.glass26);
		
		p.openInventory(inv);
		
	}
	
	public static void openwoolMenu(Player p){
		Inventory inv = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&',
				Main.getPlugin().getConfig().getString("inventory.wooltitle")));
		
		inv.setItem(0, Hats.glass1);
		inv.setItem(1, Hats.glass2);
		inv.setItem(2, Hats.glass3);
		inv.setItem(3, Hats.glass4);
		inv.setItem(4, Hats.glass5);
		inv.setItem(5, Hats.glass6);
		inv.setItem(6, Hats.glass7);
		inv.setItem(7, Hats.glass8);
		inv.setItem(8, Hats.glass9);
		inv.setItem(9, Hats.glass10);
		inv.setItem(17, Hats.glass11);
		inv.setItem(18, Hats.glass12);
		inv.setItem(26, Hats.glass13);
		inv.setItem(27, Hats.glass14);
		inv.setItem(35, Hats.glass15);
		inv.setItem(36, Hats.glass11);
		inv.setItem(44, Hats.glass17);
		inv.setItem(45, Hats.glass18);
		inv.setItem(53, Hats.glass26);
		
		// The sixteen wool hats take rows 1 and 2, columns 1 to 7 (slots 10 to 16 and 19 to 25),
		// then 30 and 32 in row 3; back sits at 40, which is row 4 column 4.
		inv.setItem(10, Wool.wool0);
		inv.setItem(11, Wool.wool1);
		inv.setItem(12, Wool.wool2);
		inv.setItem(13, Wool.wool3);
		inv.setItem(14, Wool.wool4);
		inv.setItem(15, Wool.wool5);
		inv.setItem(16, Wool.wool6);
		inv.setItem(19, Wool.wool7);
		inv.setItem(20, Wool.wool8);
		inv.setItem(21, Wool.wool9);
		inv.setItem(22, Wool.wool10);
		inv.setItem(23, Wool.wool11);
		inv.setItem(24, Wool.wool12);
		inv.setItem(25, Wool.wool13);
		inv.setItem(30, Wool.wool14);
		inv.setItem(32, Wool.wool15);
		inv.setItem(40, Wool.back);
		
		p.openInventory(inv);
	}
	
	public static void openbannerMenu(Player p){
		Inventory inv = Bukkit.getServer().createInventory(null, 54, ChatColor.translateAlternateColorCodes('&',
				Main.getPlugin().getConfig().getString("inventory.bannertitle")));
		inv.setItem(0, Hats.glass1);
		inv.setItem(1, Hats.glass2);
		inv.setItem(2, Hats.glass3);
		inv.setItem(3, Hats.glass4);
		inv.setItem(4, Hats.glass5);
		inv.setItem(5, Hats.glass6);
		inv.setItem(6, Hats.glass7);
		inv.setItem(7, Hats.glass8);
		inv.setItem(8, Hats.glass9);
		inv.setItem(9, Hats.glass10);
		inv.setItem(17, Hats.glass11);
		inv.setItem(18, Hats.glass12);
		inv.setItem(26, Hats.glass13);
		inv.setItem(27, Hats.glass14);
		inv.setItem(35, Hats.glass15);
		inv.setItem(36, Hats.glass11);
		inv.setItem(44, Hats.glass17);
		inv.setItem(45, Hats.glass18);
		inv.setItem(53, Hats.glass26);
		
		// Same layout as the wool menu, with the banners in place of the wool and their own back
		// button at 40.
		inv.setItem(10, Banner.banner0);
		inv.setItem(11, Banner.banner1);
		inv.setItem(12, Banner.banner2);
		inv.setItem(13, Banner.banner3);
		inv.setItem(14, Banner.banner4);
		inv.setItem(15, Banner.banner5);
		inv.setItem(16, Banner.banner6);
		inv.setItem(19, Banner.banner7);
		inv.setItem(20, Banner.banner8);
		inv.setItem(21, Banner.banner9);
		inv.setItem(22, Banner.banner10);
		inv.setItem(23, Banner.banner11);
		inv.setItem(24, Banner.banner12);
		inv.setItem(25, Banner.banner13);
		inv.setItem(30, Banner.banner14);
		inv.setItem(32, Banner.banner15);
		inv.setItem(40, Banner.back);
		
		p.openInventory(inv);
	}
}
