/*
 * Builds the menu items once and keeps them in public static fields that other classes read
 * directly. setupGlass makes blank-named stained glass panes. setupHats makes the block hats and
 * three buttons, reading names and lore from hats.yml through HatsConfig, so HatsConfig must have
 * loaded the file before setupHats runs. ishat, getID and hashatpermission recognise a block hat
 * by equality with the stored stacks, and getHat turns a numeric id back into a stack, reaching
 * into Wool and Banner for ids 16 to 47. Until the setup methods run, every field is null, so no
 * item is recognised and getHat returns null.
 */
package com.bravivik.hubhats.utils;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Hats {

	/**
	 * Block hats: each is matched in ishat, given an id from 1 to 15 in getID and getHat, and
	 * given a permission node in hashatpermission, so a new hat needs an entry in all four methods
	 * to behave consistently.
	 */
	public static ItemStack Explosive;
	public static ItemStack enchanted;
	public static ItemStack Storage;
	public static ItemStack Fruit;
	public static ItemStack Halloween;
	public static ItemStack Diamond;
	public static ItemStack Gold;
	public static ItemStack SeaLantern;
	public static ItemStack Slime;
	/**
	 * BannerMenu and WoolMenu are buttons built by setupHats, but none of the lookup methods match
	 * them, so getID returns 0 and hashatpermission returns null for them.
	 */
	public static ItemStack BannerMenu;
	public static ItemStack WoolMenu;
	public static ItemStack Jukebox;
	public static ItemStack Frozen;
	public static ItemStack Haybale;
	public static ItemStack Sponge;
	public static ItemStack Glowstone;
	public static ItemStack Redstone;
	public static ItemStack Remove;
	/**
	 * Filled by setupGlass; the number in a field name is not its data value, e.g. glass16 gets
	 * data value 3 like glass3, and glass17 gets 0.
	 */
	public static ItemStack glass1;
	public static ItemStack glass2;
	public static ItemStack glass3;
	public static ItemStack glass4;
	public static ItemStack glass5;
	public static ItemStack glass6;
	public static ItemStack glass7;
	public static ItemStack glass8;
	public static ItemStack glass9;
	public static ItemStack glass10;
	public static ItemStack glass11;
	public static ItemStack glass12;
	public static ItemStack glass13;
	public static ItemStack glass14;
	public static ItemStack glass15;
	public static ItemStack glass16;
	public static ItemStack glass17;
	public static ItemStack glass18;
	public static ItemStack glass26;

	
	/**
	 * Each pane is a fresh ItemStack with its own meta, so the fields never share one object and
	 * changing one pane's meta leaves the others alone; reusing the local variables is harmless
	 * because each is reassigned before it is edited.
	 */
	public static void setupGlass(){
		
		
		// A display name of one space replaces the default item name with blank text, so hovering
		// over a filler pane shows nothing readable.
		ItemStack glass = new ItemStack(GlassColor.getOrangeSTAINED_GLASS_PANE(), 1, (short) 1);
		ItemMeta glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass1 = glass;
		
		
		glass = new ItemStack(GlassColor.getMagentaSTAINED_GLASS_PANE(), 1, (short) 2);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass2 = glass;
		
		
		glass = new ItemStack(GlassColor.getLightBlueSTAINED_GLASS_PANE(), 1, (short) 3);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass3 = glass;
		
		
		glass = new ItemStack(GlassColor.getYellowSTAINED_GLASS_PANE(), 1, (short) 4);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass4 = glass;
		
		
		glass = new ItemStack(GlassColor.getLimeSTAINED_GLASS_PANE(), 1, (short) 5);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass5 = glass;
		
		
		glass = new ItemStack(GlassColor.getPinkSTAINED_GLASS_PANE(), 1, (short) 6);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass6 = glass;
		
		
		glass = new ItemStack(GlassColor.getGraySTAINED_GLASS_PANE(), 1, (short) 7);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass7 = glass;
		
		
		glass = new ItemStack(GlassColor.getLightGraySTAINED_GLASS_PANE(), 1, (short) 8);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass8 = glass;
		
		
		glass = new ItemStack(GlassColor.getCyanSTAINED_GLASS_PANE(), 1, (short) 9);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass9 = glass;
		
		
		glass = new ItemStack(GlassColor.getPurpleSTAINED_GLASS_PANE(), 1, (short) 10);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass10 = glass;
		
		
		glass = new ItemStack(GlassColor.getBlueSTAINED_GLASS_PANE(), 1, (short) 11);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass11 = glass;
		
		
		glass = new ItemStack(GlassColor.getBrownSTAINED_GLASS_PANE(), 1, (short) 12);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass12 = glass;
		
		
		glass = new ItemStack(GlassColor.getGreenSTAINED_GLASS_PANE(), 1, (short) 13);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass13 = glass;
		
		
		glass = new ItemStack(GlassColor.getRedSTAINED_GLASS_PANE(), 1, (short) 14);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass14 = glass;
		
		
		glass = new ItemStack(GlassColor.getBlackSTAINED_GLASS_PANE(), 1, (short) 15);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass15 = glass;

		
		// Built exactly like glass3, so the two are equal under ItemStack.equals while still being
		// separate objects; glass18 and glass26 mirror glass2 and glass10 the same way.
		glass = new ItemStack(GlassColor.getLightBlueSTAINED_GLASS_PANE(), 1, (short) 3);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass16 = glass;
		
		
		glass = new ItemStack(GlassColor.getWhiteSTAINED_GLASS_PANE(), 1, (short) 0);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass17 = glass;
		
		
		glass = new ItemStack(GlassColor.getMagentaSTAINED_GLASS_PANE(), 1, (short) 2);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass18 = glass;
		
		
		glass = new ItemStack(GlassColor.getPurpleSTAINED_GLASS_PANE(), 1, (short) 10);
		glassmeta = glass.getItemMeta();
		glassmeta.setDisplayName(" ");
		glass.setItemMeta(glassmeta);
		glass26 = glass;
		
	}
	
	
	/**
	 * Every config lookup runs at call time, so a later change to hats.yml only reaches these
	 * stacks if this method runs again. A key missing from the file makes getString return null,
	 * and the split or colour translation then stops the build with an exception, leaving the
	 * later fields unset.
	 */
	public static void setupHats(){
		
		
		ItemStack hat = new ItemStack(Material.TNT);
		ItemMeta hatmeta = hat.getItemMeta();
		// Colour codes written with '&' in the config are turned into real chat colour codes, so
		// "&cBoom" shows as red "Boom".
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("ExplosiveHead.name")));
		// Two-line lore is one config string split on commas, e.g. "&7Handle,&7with care" gives
		// "&7Handle" and "&7with care". With no comma, lore[1] throws
		// ArrayIndexOutOfBoundsException, and any text after a second comma is dropped.
		String[] lore = HatsConfig.getHats().getString("ExplosiveHead.lore").split(",");
		// The leading empty string shows as a blank line between the name and the lore.
		// Arrays.asList gives a fixed-size list.
		List<String> hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Explosive = hat;
		
		
		hat = new ItemStack(Version.getTable());
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("EnchantmentTableHead.name")));
		lore = HatsConfig.getHats().getString("EnchantmentTableHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		enchanted = hat;
		
		
		hat = new ItemStack(Material.CHEST);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("StorageHead.name")));
		lore = HatsConfig.getHats().getString("StorageHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Storage = hat;
		
		
		hat = new ItemStack(Version.getMelon());
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("FruitHead.name")));
		// Single-line lore: the whole config value becomes one line, with any commas kept in the
		// text.
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("FruitHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Fruit = hat;
		
		
		hat = new ItemStack(Material.JACK_O_LANTERN);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("HalloweenHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("HalloweenHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Halloween = hat;
		
		
		hat = new ItemStack(Material.DIAMOND_BLOCK);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("DiamondHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("DiamondHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Diamond = hat;
		
		
		hat = new ItemStack(Material.SEA_LANTERN);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("SeaLanternHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("SeaLanternHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		SeaLantern = hat;
		
		
		hat = new ItemStack(Material.GOLD_BLOCK);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("GoldHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("GoldHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Gold = hat;
		
		
		hat = new ItemStack(Material.SLIME_BLOCK);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("SlimeHead.name")));
		lore = HatsConfig.getHats().getString("SlimeHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Slime = hat;
		
		
		hat = new ItemStack(Version.getBanner());
		hatmeta = hat.getItemMeta();
		// The menu buttons use fixed text rather than config keys, and their lore ends with a
		// blank line.
		hatmeta.setDisplayName(ChatColor.RED + "Banner Menu");
		hatlore = Arrays.asList("", ChatColor.GRAY + "Click to open the Banner Menu!", "");
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		BannerMenu = hat;
		
		
		hat = new ItemStack(Version.getWool());
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.RED + "Wool Menu");
		hatlore = Arrays.asList("", ChatColor.GRAY + "Click to open the Wool Menu!", "");
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		WoolMenu = hat;
		
		hat = new ItemStack(Material.JUKEBOX);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("MusicHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("MusicHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Jukebox = hat;
		
		
		hat = new ItemStack(Material.PACKED_ICE);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("FrozenHead.name")));
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("FrozenHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Frozen = hat;
		
		
		hat = new ItemStack(Material.HAY_BLOCK);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("HayBaleHead.name")));
		lore = HatsConfig.getHats().getString("HayBaleHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Haybale = hat;
		
		
		// Built with data value 1, so it is equal only to sponge stacks carrying that same value.
		hat = new ItemStack(Material.SPONGE, 1, (short) 1);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("WetSpongeHead.name")));
		lore = HatsConfig.getHats().getString("WetSpongeHead.lore").split(",");
		// The lore line is the whole unsplit config string, as for the single-line heads, so
		// commas stay in the text.
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("WetSpongeHead.lore")));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Sponge = hat;
		
		
		hat = new ItemStack(Material.GLOWSTONE);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("GlowStoneHead.name")));
		lore = HatsConfig.getHats().getString("GlowStoneHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Glowstone = hat;
		
		
		hat = new ItemStack(Material.REDSTONE_BLOCK);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', HatsConfig.getHats().getString("RedStoneHead.name")));
		lore = HatsConfig.getHats().getString("RedStoneHead.lore").split(",");
		hatlore = Arrays.asList("", ChatColor.translateAlternateColorCodes('&', lore[0]), ChatColor.translateAlternateColorCodes('&', lore[1]));
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Redstone = hat;
		
		
		// The remove button also uses fixed text and, like the menu buttons, is not matched by any
		// lookup method.
		hat = new ItemStack(Material.BARRIER);
		hatmeta = hat.getItemMeta();
		hatmeta.setDisplayName(ChatColor.RED + "Remove Head");
		hatlore = Arrays.asList("", ChatColor.GRAY + "Are you 100% Sure?", "");
		hatmeta.setLore(hatlore);
		hat.setItemMeta(hatmeta);
		Remove = hat;

		
		
		
	}
	
	
	
	
	
	/**
	 * ItemStack.equals compares type, amount, data value and meta, which covers name and lore. An
	 * item only counts as a hat if it matches the built stack exactly, so a stack of 2 or a
	 * renamed copy is not recognised. BannerMenu, WoolMenu and Remove are deliberately absent. A null
	 * item, an empty slot, is no hat.
	 */
	public static boolean ishat(ItemStack item){
		
		// Checked before any equals call, because calling equals on a null item would throw.
		if(item == null){
			return false;
		}
		// equals is called on the item, not the field, so a field that setupHats has not yet
		// filled just compares false.
		if(item.equals(Explosive)){
			return true;
		}
		else if(item.equals(enchanted)){
			return true;
		}
		else if(item.equals(Storage)){
			return true;
		}
		else if(item.equals(Fruit)){
			return true;
		}
		else if(item.equals(Halloween)){
			return true;
		}
		else if(item.equals(Diamond)){
			return true;
		}
		else if(item.equals(Gold)){
			return true;
		}
		else if(item.equals(SeaLantern)){
			return true;
		}
		else if(item.equals(Slime)){
			return true;
		}
		else if(item.equals(Jukebox)){
			return true;
		}
		else if(item.equals(Frozen)){
			return true;
		}
		else if(item.equals(Haybale)){
			return true;
		}
		else if(item.equals(Sponge)){
			return true;
		}
		else if(item.equals(Glowstone)){
			return true;
		}
		else if(item.equals(Redstone)){
			return true;
		}
		else{
			return false;
		}
		
	}
	
	
	/**
	 * Unlike ishat, this has no null guard, so the item must be non-null. The ids match getHat,
	 * e.g. getID(Sponge) gives 13 and getHat(13) returns Sponge. Wool and banner stacks are never
	 * matched here, so this never returns an id from 16 to 47.
	 */
	public static int getID(ItemStack item){
		
		if(item.equals(Explosive)){
			return 1;
		}
		else if(item.equals(enchanted)){
			return 2;
		}
		else if(item.equals(Storage)){
			return 3;
		}
		else if(item.equals(Fruit)){
			return 4;
		}
		else if(item.equals(Halloween)){
			return 5;
		}
		else if(item.equals(Diamond)){
			return 6;
		}
		else if(item.equals(Gold)){
			return 7;
		}
		else if(item.equals(SeaLantern)){
			return 8;
		}
		else if(item.equals(Slime)){
			return 9;
		}
		else if(item.equals(Jukebox)){
			return 10;
		}
		else if(item.equals(Frozen)){
			return 11;
		}
		else if(item.equals(Haybale)){
			return 12;
		}
		else if(item.equals(Sponge)){
			return 13;
		}
		else if(item.equals(Glowstone)){
			return 14;
		}
		else if(item.equals(Redstone)){
			return 15;
		}
		else{
			// 0 is outside getHat's range, so passing it on gives null.
			return 0;
		}
		
	}
	
	
	// 1-15 are block hats, 16-31 wool colours, 32-47 banner colours
	public static ItemStack getHat(int id){
		
		// Returns the stored stack itself, not a copy, so a caller that edits the result changes
		// the template that ishat and getID compare against. Ids 16 to 47 read Wool and Banner
		// fields, which are null until those classes have filled them.
		if(id==1){
			return Explosive;
		}
		else if(id==2){
			return enchanted;
		}
		else if(id==3){
			return Storage;
		}
		else if(id==4){
			return Fruit;
		}
		else if(id==5){
			return Halloween;
		}
		else if(id==6){
			return Diamond;
		}
		else if(id==7){
			return Gold;
		}
		else if(id==8){
			return SeaLantern;
		}
		else if(id==9){
			return Slime;
		}
		else if(id==10){
			return Jukebox;
		}
		else if(id==11){
			return Frozen;
		}
		else if(id==12){
			return Haybale;
		}
		else if(id==13){
			return Sponge;
		}
		else if(id==14){
			return Glowstone;
		}
		else if(id==15){
			return Redstone;
		}
		else if(id==16){
			// Wool ids are offset by 16, e.g. id 20 gives wool4.
			return Wool.wool0;
		}
		else if(id==17){
			return Wool.wool1;
			}
		else if(id==18){
			return Wool.wool2;
		}
		else if(id==19){
			return Wool.wool3;
		}
		else if(id==20){
			return Wool.wool4;
		}
		else if(id==21){
			return Wool.wool5;
		}
		else if(id==22){
			return Wool.wool6;
		}
		else if(id==23){
			return Wool.wool7;
		}
		else if(id==24){
			return Wool.wool8;
		}
		else if(id==25){
			return Wool.wool9;
		}
		else if(id==26){
			return Wool.wool10;
		}
		else if(id==27){
			return Wool.wool11;
		}
		else if(id==28){
			return Wool.wool12;
		}
		else if(id==29){
			return Wool.wool13;
		}
		else if(id==30){
			return Wool.wool14;
		}
		else if(id==31){
			return Wool.wool15;
		}
		else if(id==32){
			// Banner ids are offset by 32, e.g. id 40 gives banner8.
			return Banner.banner0;
		}
		else if(id==33){
			return Banner.banner1;
			}
		else if(id==34){
			return Banner.banner2;
		}
		else if(id==35){
			return Banner.banner3;
		}
		else if(id==36){
			return Banner.banner4;
		}
		else if(id==37){
			return Banner.banner5;
		}
		else if(id==38){
			return Banner.banner6;
		}
		else if(id==39){
			return Banner.banner7;
		}
		else if(id==40){
			return Banner.banner8;
		}
		else if(id==41){
			return Banner.banner9;
		}
		else if(id==42){
			return Banner.banner10;
		}
		else if(id==43){
			return Banner.banner11;
		}
		else if(id==44){
			return Banner.banner12;
		}
		else if(id==45){
			return Banner.banner13;
		}
		else if(id==46){
			return Banner.banner14;
		}
		else if(id==47){
			return Banner.banner15;
		}
		else{
			// Any id outside 1 to 47, including the 0 that getID gives for an unknown item, ends
			// here.
			return null;
		}
		
	}
	
	/**
	 * The item must be non-null. It gives a permission node for a block hat and null for anything
	 * else, including wool, banners and buttons. Node names do not always follow field names, e.g.
	 * Gold gives hubhats.blinghead.
	 */
	public static String hashatpermission(ItemStack item){
		if(item.equals(Explosive)){
			return "hubhats.explosivehead";
		}
		else if(item.equals(enchanted)){
			return "hubhats.enchantedhead";
		}
		else if(item.equals(Storage)){
			return "hubhats.storagehead";
		}
		else if(item.equals(Fruit)){
			return "hubhats.fruithead";
		}
		else if(item.equals(Halloween)){
			return "hubhats.halloweenhead";
		}
		else if(item.equals(Diamond)){
			return "hubhats.diamondhead";
		}
		else if(item.equals(Gold)){
			return "hubhats.blinghead";
		}
		else if(item.equals(SeaLantern)){
			return "hubhats.lanternhead";
		}
		else if(item.equals(Slime)){
			return "hubhats.slimehead";
		}
		else if(item.equals(Jukebox)){
			return "hubhats.musichead";
		}
		else if(item.equals(Frozen)){
			return "hubhats.frozenhead";
		}
		else if(item.equals(Haybale)){
			return "hubhats.haybalehead";
		}
		else if(item.equals(Sponge)){
			return "hubhats.wetsponghead";
		}
		else if(item.equals(Glowstone)){
			return "hubhats.glowstonehead";
		}
		else if(item.equals(Redstone)){
			return "hubhats.redstonehead";
		}
		else{
			return null;
		}
	}

	
}
