/*
 * Builds sixteen coloured wool hat items and a back button once, as shared static fields, and
 * answers questions about a given stack by comparing it with those items. setupWoolHats must run
 * before the fields are read. ishat tells whether a stack is one of the sixteen hats, getID maps
 * it to a number, and hashatpermission maps it to a permission node. All three match through
 * ItemStack.equals in the same wool0 to wool15 order.
 */
package com.bravivik.hubhats.utils;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wool{
	
	/**
	 * wool0 to wool15 stay null until setupWoolHats runs; index n holds the stack built with
	 * damage value n.
	 */
	public static ItemStack wool0;
	public static ItemStack wool1;
	public static ItemStack wool2;
	public static ItemStack wool3;
	public static ItemStack wool4;
	public static ItemStack wool5;
	public static ItemStack wool6;
	public static ItemStack wool7;
	public static ItemStack wool8;
	public static ItemStack wool9;
	public static ItemStack wool10;
	public static ItemStack wool11;
	public static ItemStack wool12;
	public static ItemStack wool13;
	public static ItemStack wool14;
	public static ItemStack wool15;
	
	//back button
	public static ItemStack back;
	
	/**
	 * Each stack is a single item whose third constructor argument, the damage value, equals its
	 * field index. Because ItemStack.equals compares damage, hats that share a name colour never
	 * match each other, such as wool1 and wool12 (both GOLD) or wool2 and wool6 (both
	 * LIGHT_PURPLE).
	 */
	public static void setupWoolHats(){
		ItemStack wool = new ItemStack(WoolColor.getWhiteWool(), 1, (short) 0);
		ItemMeta woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.WHITE + "Wool Head");
		// The blank first and last entries put empty lore lines above and below the grey text.
		List<String> woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		// The local variable is reused, but each field keeps its own stack because every step
		// starts with a new ItemStack.
		wool0 = wool;
		
		// Each colour repeats the same four steps: a new stack with its own damage value, fresh
		// meta, name and lore set, and the meta written back. setItemMeta is needed because
		// getItemMeta hands out a copy.
		wool = new ItemStack(WoolColor.getOrangeWool(), 1, (short) 1);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.GOLD + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool1 = wool;
		
		wool = new ItemStack(WoolColor.getMagentaWool(), 1, (short) 2);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool2 = wool;

		wool = new ItemStack(WoolColor.getLightBlueWool(), 1, (short) 3);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.AQUA + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool3 = wool;
		
		wool = new ItemStack(WoolColor.getYellowWool(), 1, (short) 4);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.YELLOW + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool4 = wool;
		
		wool = new ItemStack(WoolColor.getLimeWool(), 1, (short) 5);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.GREEN + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool5 = wool;
		
		wool = new ItemStack(WoolColor.getPinkWool(), 1, (short) 6);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool6 = wool;
		
		wool = new ItemStack(WoolColor.getGrayWool(), 1, (short) 7);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.DARK_GRAY + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool7 = wool;
		
		wool = new ItemStack(WoolColor.getLightGrayWool(), 1, (short) 8);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.GRAY + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool8 = wool;
		
		wool = new ItemStack(WoolColor.getCyanWool(), 1, (short) 9);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.BLUE + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool9 = wool;
		
		wool = new ItemStack(WoolColor.getPurpleWool(), 1, (short) 10);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.DARK_PURPLE + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool10 = wool;
		
		wool = new ItemStack(WoolColor.getBlueWool(), 1, (short) 11);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.DARK_BLUE + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool11 = wool;
		
		wool = new ItemStack(WoolColor.getBrownWool(), 1, (short) 12);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.GOLD + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool12 = wool;
		
		wool = new ItemStack(WoolColor.getGreenWool(), 1, (short) 13);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.DARK_GREEN + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool13 = wool;
		
		wool = new ItemStack(WoolColor.getRedWool(), 1, (short) 14);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.RED + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool14 = wool;
		
		wool = new ItemStack(WoolColor.getBlackWool(), 1, (short) 15);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.BLACK + "Wool Head");
		woollore = Arrays.asList("", ChatColor.GRAY + "Is It Warm?", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		wool15 = wool;
		
		// The two-argument constructor leaves damage at 0, and Version.getBed supplies the
		// material.
		wool = new ItemStack(Version.getBed(), 1);
		woolmeta = wool.getItemMeta();
		woolmeta.setDisplayName(ChatColor.RED + "Back");
		woollore = Arrays.asList("", ChatColor.GRAY + "Back to the Main Menu", "");
		woolmeta.setLore(woollore);
		wool.setItemMeta(woolmeta);
		// back is built the same way but left out of all three lookups, so for it ishat gives
		// false, getID gives 0 and hashatpermission gives null.
		back = wool;
	}
	
	/**
	 * Matches by ItemStack.equals, which also compares amount, damage and meta, so a renamed copy
	 * or a stack of two does not count. A null stack, an empty slot, is no hat; before
	 * setupWoolHats every check is false.
	 */
	public static boolean ishat(ItemStack stack){
		if (stack == null){
			return false;
		}
		// The checks run in field order and stop at the first match; at most one can match, since
		// the damage values differ.
		if (stack.equals(wool0)){
			return true;
		}
		if (stack.equals(wool1)){
			return true;
		}
		if (stack.equals(wool2)){
			return true;
		}
		if (stack.equals(wool3)){
			return true;
		}
		if (stack.equals(wool4)){
			return true;
		}
		if (stack.equals(wool5)){
			return true;
		}
		if (stack.equals(wool6)){
			return true;
		}
		if (stack.equals(wool7)){
			return true;
		}
		if (stack.equals(wool8)){
			return true;
		}
		if (stack.equals(wool9)){
			return true;
		}
		if (stack.equals(wool10)){
			return true;
		}
		if (stack.equals(wool11)){
			return true;
		}
		if (stack.equals(wool12)){
			return true;
		}
		if (stack.equals(wool13)){
			return true;
		}
		if (stack.equals(wool14)){
			return true;
		}
		if (stack.equals(wool15)){
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike ishat, this has no null check, so stack must be non-null. It returns 16 plus the wool
	 * index, so wool5 gives 21 and wool15 gives 31, and 0 for any other stack, back included.
	 */
	public static int getID(ItemStack stack){
		if (stack.equals(wool0)){
			return 16;
		}
		if (stack.equals(wool1)){
			return 17;
		}
		if (stack.equals(wool2)){
			return 18;
		}
		if (stack.equals(wool3)){
			return 19;
		}
		if (stack.equals(wool4)){
			return 20;
		}
		if (stack.equals(wool5)){
			return 21;
		}
		if (stack.equals(wool6)){
			return 22;
		}
		if (stack.equals(wool7)){
			return 23;
		}
		if (stack.equals(wool8)){
			return 24;
		}
		if (stack.equals(wool9)){
			return 25;
		}
		if (stack.equals(wool10)){
			return 26;
		}
		if (stack.equals(wool11)){
			return 27;
		}
		if (stack.equals(wool12)){
			return 28;
		}
		if (stack.equals(wool13)){
			return 29;
		}
		if (stack.equals(wool14)){
			return 30;
		}
		if (stack.equals(wool15)){
			return 31;
		}
		
		// 0 marks no match, since none of the sixteen hats maps to 0.
		return 0;
	}
	
	/**
	 * Also needs a non-null stack. Returns the permission node for the matching hat, so wool4
	 * gives hubhats.yellowwoolhead, and null for any other stack, back included; callers must
	 * handle that null.
	 */
	public static String hashatpermission(ItemStack stack){
		if (stack.equals(wool0)){
			return "hubhats.whitewoolhead";
		}
		if (stack.equals(wool1)){
			return "hubhats.orangewoolhead";
		}
		if (stack.equals(wool2)){
			return "hubhats.magentawoolhead";
		}
		if (stack.equals(wool3)){
			return "hubhats.lightbluewoolhead";
		}
		if (stack.equals(wool4)){
			return "hubhats.yellowwoolhead";
		}
		if (stack.equals(wool5)){
			return "hubhats.limewoolhead";
		}
		if (stack.equals(wool6)){
			return "hubhats.pinkwoolhead";
		}
		if (stack.equals(wool7)){
			return "hubhats.graywoolhead";
		}
		if (stack.equals(wool8)){
			return "hubhats.lightgraywoolhead";
		}
		if (stack.equals(wool9)){
			return "hubhats.cyanwoolhead";
		}
		if (stack.equals(wool10)){
			return "hubhats.purplewoolhead";
		}
		if (stack.equals(wool11)){
			return "hubhats.bluewoolhead";
		}
		if (stack.equals(wool12)){
			return "hubhats.brownwoolhead";
		}
		if (stack.equals(wool13)){
			return "hubhats.greenwoolhead";
		}
		if (stack.equals(wool14)){
			return "hubhats.redwoolhead";
		}
		if (stack.equals(wool15)){
			return "hubhats.blackwoolhead";
		}
		return null;
	}

}
