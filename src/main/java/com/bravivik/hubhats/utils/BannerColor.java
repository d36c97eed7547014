/*
 * Picks the banner Material for each of sixteen colours according to the server version.
 * getVersion reads a version token from the package name of the server class. Each getter tests
 * that token against the 1.8 to 1.12 prefixes. It returns the single BANNER material, looked up by
 * name, on a match, or the colour's own constant otherwise. On those older versions every getter
 * gives the same Material, so the colour has to be carried by another value, as Banner does with
 * the durability.
 */
package com.bravivik.hubhats.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class BannerColor {
    /**
     * For a package named org.bukkit.craftbukkit.v1_12_R1, the dots become commas and split yields
     * org, bukkit, craftbukkit and v1_12_R1, so index 3 returns v1_12_R1. The dots are swapped
     * first because split takes a regular expression, in which a bare dot matches any character. A
     * package name with fewer than four segments has no index 3 and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getVersion() {
        return Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
    }

    public static Material getWhiteBANNER() {
        // getVersion runs again for each test, up to five times per call. A token such as v1_16_R3
        // fails all five prefixes and takes the else branch.
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            // The material is looked up by its name string rather than by a constant.
            // Material.getMaterial returns null for a name the running server does not know.
            return Material.getMaterial("BANNER");
        } else {
            // On newer servers each colour has its own banner material, so the constant alone
            // fixes the colour.
            return Material.WHITE_BANNER;
        }
    }

    /**
     * The version test and legacy fallback are the same as for white; only the newer-version
     * constant differs.
     */
    public static Material getOrangeBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.ORANGE_BANNER;
        }
    }

    public static Material getMagentaBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.MAGENTA_BANNER;
        }
    }

    public static Material getLightBlueBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.LIGHT_BLUE_BANNER;
        }
    }

    public static Material getYellowBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.YELLOW_BANNER;
        }
    }

    public static Material getLimeBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.LIME_BANNER;
        }
    }

    public static Material getPinkBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.PINK_BANNER;
        }
    }

    public static Material getGrayBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.GRAY_BANNER;
        }
    }

    /**
     * Light gray uses the LIGHT_GRAY_BANNER constant; Banner pairs it with durability 7 and the
     * GRAY name colour.
     */
    public static Material getLightGrayBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.LIGHT_GRAY_BANNER;
        }
    }

    public static Material getCyanBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.CYAN_BANNER;
        }
    }

    public static Material getPurpleBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.PURPLE_BANNER;
        }
    }

    public static Material getBlueBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.BLUE_BANNER;
        }
    }

    public static Material getBrownBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.BROWN_BANNER;
        }
    }

    public static Material getGreenBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.GREEN_BANNER;
        }
    }

    /**
     * Red returns the same BANNER material as every other getter on older servers; Banner pairs it
     * with durability 1.
     */
    public static Material getRedBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.RED_BANNER;
        }
    }

    /**
     * Black is the last of the sixteen getters; Banner pairs it with durability 0.
     */
    public static Material getBlackBANNER() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("BANNER");
        } else {
            return Material.BLACK_BANNER;
        }
    }

}
