/*
 * Maps each of the sixteen wool colors to a Bukkit Material that exists on the running server.
 * Every getter reads the server's version token through getVersion and compares it against the 1.8
 * to 1.12 prefixes. On those versions it returns the single legacy material named WOOL; otherwise
 * it returns the per-color constant. No state is kept, so the version string is rebuilt from the
 * server class on every check.
 */
package com.bravivik.hubhats.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class WoolColor {
    // Version token (such as "v1_12_R1") taken from the CraftBukkit server package name
    public static String getVersion() {
        // For a server class in package org.bukkit.craftbukkit.v1_12_R1, replacing dots with
        // commas and splitting gives org, bukkit, craftbukkit, v1_12_R1, so index 3 is the token.
        // A package with fewer than four segments makes the index throw
        // ArrayIndexOutOfBoundsException, and Bukkit.getServer() must already return a server.
        return Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
    }

    public static Material getWhiteWool() {
        // getVersion is evaluated separately for each prefix, up to five times per call. With the
        // trailing underscore in each prefix, a token like v1_12_R1 matches v1_12_, while v1_13_R2
        // matches none and falls through to the named constant.
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            // Material.getMaterial returns null when no constant has the given name. On these
            // versions the one WOOL material stands for every color, so the Material returned here
            // does not itself tell the colors apart.
            return Material.getMaterial("WOOL");
        }
        // Reached for any token outside the five listed prefixes, including an unrecognised one.
        return Material.WHITE_WOOL;
    }

    public static Material getOrangeWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            // This is the same legacy material as in every other getter, so orange and white
            // compare equal on these versions.
            return Material.getMaterial("WOOL");
        }
        return Material.ORANGE_WOOL;
    }

    public static Material getMagentaWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.MAGENTA_WOOL;
    }

    public static Material getLightBlueWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.LIGHT_BLUE_WOOL;
    }

    public static Material getYellowWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.YELLOW_WOOL;
    }

    public static Material getLimeWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.LIME_WOOL;
    }

    public static Material getPinkWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.PINK_WOOL;
    }

    public static Material getGrayWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.GRAY_WOOL;
    }

    /**
     * Light gray follows the same version check. The prefix list is copied into each getter, so
     * adding another legacy version means editing all sixteen conditions.
     */
    public static Material getLightGrayWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.LIGHT_GRAY_WOOL;
    }

    public static Material getCyanWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.CYAN_WOOL;
    }

    public static Material getPurpleWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.PURPLE_WOOL;
    }

    public static Material getBlueWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.BLUE_WOOL;
    }

    public static Material getBrownWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.BROWN_WOOL;
    }

    public static Material getGreenWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.GREEN_WOOL;
    }

    public static Material getRedWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.RED_WOOL;
    }

    /**
     * Black, like every other color, falls to WOOL on 1.8 to 1.12 tokens. A result compared
     * against a specific color constant only matches on servers outside those prefixes.
     */
    public static Material getBlackWool() {
        if (getVersion().startsWith("v1_8_") ||
                getVersion().startsWith("v1_9_") ||
                getVersion().startsWith("v1_10_") ||
                getVersion().startsWith("v1_11_") ||
                getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("WOOL");
        }
        return Material.BLACK_WOOL;
    }
}
