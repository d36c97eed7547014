/*
 * Builds sixteen coloured banner hat items and a back button, keeps them in static fields, and
 * identifies a clicked stack by comparing it with those fields. setupBannerHats fills every field,
 * so it has to run before ishat, getID or hashatpermission. Until then the fields are null, so
 * ishat and getID find no match and hashatpermission returns null. The three lookups test the
 * fields in the same order, 0 to 15, so one stack gets the hat ID 32 + N and the permission node
 * of the same colour. BannerColor chooses each banner's material for the server version, and
 * Version supplies the back item's material.
 */
package com.bravivik.hubhats.utils;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The class has only static members, so every caller shares the same items.
 */
public class Banner {
    /**
     * banner0 is white and banner15 is black. The lookups return true for whichever of these
     * objects equals the given stack, so changing a field's stack after setup changes what the
     * lookups match.
     */
    public static ItemStack banner0;
    public static ItemStack banner1;
    public static ItemStack banner2;
    public static ItemStack banner3;
    public static ItemStack banner4;
    public static ItemStack banner5;
    public static ItemStack banner6;
    public static ItemStack banner7;
    public static ItemStack banner8;
    public static ItemStack banner9;
    public static ItemStack banner10;
    public static ItemStack banner11;
    public static ItemStack banner12;
    public static ItemStack banner13;
    public static ItemStack banner14;
    public static ItemStack banner15;
    /**
     * back is built with the hats, but none of the three lookups tests it. It therefore counts as
     * no hat, gets ID 0 and has a null permission.
     */
    public static ItemStack back;

    /**
     * Each call creates new stack objects and replaces every field. Stacks handed out earlier
     * still match through equals as long as their contents agree with the new fields.
     */
    public static void setupBannerHats() {

        // One local pair is reused for every item. Each block assigns a new ItemStack first, so no
        // two fields share an object.
        ItemStack banner;
        ItemMeta bannermeta;

        // The lookups compare with ItemStack.equals, which checks the amount, so the amount of 1
        // matters. The short is the durability, counting down from 15 for white to 0 for black. On
        // a server where BannerColor returns the single BANNER material for every colour, this
        // value and the name are all that tell the sixteen stacks apart.
        banner = new ItemStack(BannerColor.getWhiteBANNER(), 1, (short) 15);
        // getItemMeta returns a copy, so the name reaches the stack only through the setItemMeta
        // call that follows.
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.WHITE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner0 = banner;

        banner = new ItemStack(BannerColor.getOrangeBANNER(), 1, (short) 14);
        bannermeta = banner.getItemMeta();
        // banner1 and banner12 share the GOLD name. Only material or durability keeps them
        // distinct for equals.
        bannermeta.setDisplayName(ChatColor.GOLD + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner1 = banner;

        banner = new ItemStack(BannerColor.getMagentaBANNER(), 1, (short) 13);
        bannermeta = banner.getItemMeta();
        // banner2 and banner6 share the LIGHT_PURPLE name, so the durability values 13 and 9
        // separate them whenever their materials match.
        bannermeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner2 = banner;

        banner = new ItemStack(BannerColor.getLightBlueBANNER(), 1, (short) 12);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.AQUA + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner3 = banner;

        banner = new ItemStack(BannerColor.getYellowBANNER(), 1, (short) 11);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.YELLOW + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner4 = banner;

        banner = new ItemStack(BannerColor.getLimeBANNER(), 1, (short) 10);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.GREEN + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner5 = banner;

        banner = new ItemStack(BannerColor.getPinkBANNER(), 1, (short) 9);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner6 = banner;

        banner = new ItemStack(BannerColor.getGrayBANNER(), 1, (short) 8);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.DARK_GRAY + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner7 = banner;

        banner = new ItemStack(BannerColor.getLightGrayBANNER(), 1, (short) 7);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.GRAY + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner8 = banner;

        banner = new ItemStack(BannerColor.getCyanBANNER(), 1, (short) 6);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.BLUE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner9 = banner;

        banner = new ItemStack(BannerColor.getPurpleBANNER(), 1, (short) 5);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.DARK_PURPLE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner10 = banner;

        banner = new ItemStack(BannerColor.getBlueBANNER(), 1, (short) 4);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.DARK_BLUE + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner11 = banner;

        banner = new ItemStack(BannerColor.getBrownBANNER(), 1, (short) 3);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.GOLD + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner12 = banner;

        banner = new ItemStack(BannerColor.getGreenBANNER(), 1, (short) 2);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.DARK_GREEN + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner13 = banner;

        banner = new ItemStack(BannerColor.getRedBANNER(), 1, (short) 1);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.RED + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner14 = banner;

        // Durability 0 ends the countdown that started at 15 for white on banner0.
        banner = new ItemStack(BannerColor.getBlackBANNER(), 1, (short) 0);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.BLACK + "Banner Head");
        banner.setItemMeta(bannermeta);
        banner15 = banner;

        // The two-argument constructor leaves the durability at its default. The material comes
        // from Version rather than BannerColor.
        banner = new ItemStack(Version.getBed(), 1);
        bannermeta = banner.getItemMeta();
        bannermeta.setDisplayName(ChatColor.RED + "Back");
        // The lore has three lines, with the text framed by two empty lines.
        List<String> bannerlore = Arrays.asList("", ChatColor.GRAY + "Back to the Main Menu", "");
        bannermeta.setLore(bannerlore);
        banner.setItemMeta(bannermeta);
        back = banner;

    }

    /**
     * True only for an item equal to one of the sixteen banner stacks, amount included.
     * ItemStack.equals compares amount as well as type, durability and meta, so a stack of two
     * does not match. A null argument, an empty slot, is no hat.
     */
    public static boolean ishat(ItemStack s) {
        // Only ishat guards against null. The other two lookups call s.equals directly and need a
        // non-null stack.
        if (s == null) {
            return false;
        }
        // Every field has its own durability, so at most one branch can match and the order of the
        // tests does not change the result.
        if (s.equals(Banner.banner0)) {
            return true;
        } else if (s.equals(Banner.banner1)) {
            return true;
        } else if (s.equals(Banner.banner2)) {
            return true;
        } else if (s.equals(Banner.banner3)) {
            return true;
        } else if (s.equals(Banner.banner4)) {
            return true;
        } else if (s.equals(Banner.banner5)) {
            return true;
        } else if (s.equals(Banner.banner6)) {
            return true;
        } else if (s.equals(Banner.banner7)) {
            return true;
        } else if (s.equals(Banner.banner8)) {
            return true;
        } else if (s.equals(Banner.banner9)) {
            return true;
        } else if (s.equals(Banner.banner10)) {
            return true;
        } else if (s.equals(Banner.banner11)) {
            return true;
        } else if (s.equals(Banner.banner12)) {
            return true;
        } else if (s.equals(Banner.banner13)) {
            return true;
        } else if (s.equals(Banner.banner14)) {
            return true;
        } else if (s.equals(Banner.banner15)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the hat ID for a banner stack, or 0 when none matches: bannerN gives 32 + N, the id
     * that Hats.getHat maps back to it.
     */
    public static int getID(ItemStack s) {
        // equals is called on s itself, so a null argument throws NullPointerException before any
        // comparison.
        if (s.equals(Banner.banner0)) {
            return 32;
        } else if (s.equals(Banner.banner1)) {
            return 33;
        } else if (s.equals(Banner.banner2)) {
            return 34;
        } else if (s.equals(Banner.banner3)) {
            return 35;
        } else if (s.equals(Banner.banner4)) {
            return 36;
        } else if (s.equals(Banner.banner5)) {
            return 37;
        } else if (s.equals(Banner.banner6)) {
            return 38;
        } else if (s.equals(Banner.banner7)) {
            return 39;
        } else if (s.equals(Banner.banner8)) {
            return 40;
        } else if (s.equals(Banner.banner9)) {
            return 41;
        } else if (s.equals(Banner.banner10)) {
            return 42;
        } else if (s.equals(Banner.banner11)) {
            return 43;
        } else if (s.equals(Banner.banner12)) {
            return 44;
        } else if (s.equals(Banner.banner13)) {
            return 45;
        } else if (s.equals(Banner.banner14)) {
            return 46;
        } else if (s.equals(Banner.banner15)) {
            return 47;
        } else {
            // 0 lies outside 32 to 47, so it cannot be mistaken for a banner hat ID.
            return 0;
        }
    }

    /**
     * Maps each banner stack to a node named after its colour, in the same field order that
     * setupBannerHats uses. For example, banner7, the DARK_GRAY one, gives hubhats.graybannerhead.
     * Like getID, it calls s.equals and so needs a non-null stack.
     */
    public static String hashatpermission(ItemStack s) {
        if (s.equals(Banner.banner0)) {
            return "hubhats.whitebannerhead";
        } else if (s.equals(Banner.banner1)) {
            return "hubhats.orangebannerhead";
        } else if (s.equals(Banner.banner2)) {
            return "hubhats.magentabannerhead";
        } else if (s.equals(Banner.banner3)) {
            return "hubhats.lightbluebannerhead";
        } else if (s.equals(Banner.banner4)) {
            return "hubhats.yellowbannerhead";
        } else if (s.equals(Banner.banner5)) {
            return "hubhats.limebannerhead";
        } else if (s.equals(Banner.banner6)) {
            return "hubhats.pinkbannerhead";
        } else if (s.equals(Banner.banner7)) {
            return "hubhats.graybannerhead";
        } else if (s.equals(Banner.banner8)) {
            return "hubhats.lightgraybannerhead";
        } else if (s.equals(Banner.banner9)) {
            return "hubhats.cyanbannerhead";
        } else if (s.equals(Banner.banner10)) {
            return "hubhats.purplebannerhead";
        } else if (s.equals(Banner.banner11)) {
            return "hubhats.bluebannerhead";
        } else if (s.equals(Banner.banner12)) {
            return "hubhats.brownbannerhead";
        } else if (s.equals(Banner.banner13)) {
            return "hubhats.greenbannerhead";
        } else if (s.equals(Banner.banner14)) {
            return "hubhats.redbannerhead";
        } else if (s.equals(Banner.banner15)) {
            return "hubhats.blackbannerhead";
        } else {
            // A null result marks a stack that has no node, such as back.
            return null;
        }
    }

}
