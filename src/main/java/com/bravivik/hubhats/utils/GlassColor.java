/*
 * Picks the stained glass pane Material for each of sixteen colours using the same version test as
 * BannerColor. getVersion takes the fourth segment of the package name of the server class. Each
 * getter returns the single STAINED_GLASS_PANE material, looked up by name, for tokens starting
 * with v1_8_ to v1_12_, or the colour's own constant otherwise. On those older versions every
 * getter returns the same Material, so any colour distinction there has to come from a value set
 * on the stack. None of these getters sets one.
 */
package com.bravivik.hubhats.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class GlassColor {
    /**
     * The package name is parsed the same way as in BannerColor.getVersion:
     * org.bukkit.craftbukkit.v1_9_R2 splits into four parts, and index 3 yields v1_9_R2. Nothing
     * is cached, so each call parses the package name again.
     */
    public static String getVersion() {
        return Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3];
    }

    public static Material getWhiteSTAINED_GLASS_PANE() {
        // There are five startsWith tests, and each calls getVersion anew. v1_13_R2, or any later
        // token, fails all five and reaches the else branch.
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            // The material is looked up by its name string, not by a constant.
            // Material.getMaterial gives null for a name the running server does not know.
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            // On a newer server the material itself is white, so no extra value is needed to tell
            // the colour.
            return Material.WHITE_STAINED_GLASS_PANE;
        }
    }

    /**
     * The version test is the same as for white; only the constant in the else branch changes.
     */
    public static Material getOrangeSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.ORANGE_STAINED_GLASS_PANE;
        }
    }

    public static Material getMagentaSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.MAGENTA_STAINED_GLASS_PANE;
        }
    }

    /**
     * Light blue uses the LIGHT_BLUE_STAINED_GLASS_PANE constant on newer servers.
     */
    public static Material getLightBlueSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.LIGHT_BLUE_STAINED_GLASS_PANE;
        }
    }

    public static Material getYellowSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.YELLOW_STAINED_GLASS_PANE;
        }
    }

    public static Material getLimeSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.LIME_STAINED_GLASS_PANE;
        }
    }

    public static Material getPinkSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.PINK_STAINED_GLASS_PANE;
        }
    }

    public static Material getGraySTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.GRAY_STAINED_GLASS_PANE;
        }
    }

    /**
     * Light gray resolves to LIGHT_GRAY_STAINED_GLASS_PANE on newer servers and to the shared pane
     * material on older ones.
     */
    public static Material getLightGraySTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.LIGHT_GRAY_STAINED_GLASS_PANE;
        }
    }

    public static Material getCyanSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.CYAN_STAINED_GLASS_PANE;
        }
    }

    public static Material getPurpleSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.PURPLE_STAINED_GLASS_PANE;
        }
    }

    public static Material getBlueSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.BLUE_STAINED_GLASS_PANE;
        }
    }

    public static Material getBrownSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.BROWN_STAINED_GLASS_PANE;
        }
    }

    public static Material getGreenSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.GREEN_STAINED_GLASS_PANE;
        }
    }

    /**
     * Red follows the same pattern, with RED_STAINED_GLASS_PANE on newer servers.
     */
    public static Material getRedSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.RED_STAINED_GLASS_PANE;
        }
    }
    /**
     * Black is the last of the sixteen getters.
     */
    public static Material getBlackSTAINED_GLASS_PANE() {
        if (getVersion().startsWith("v1_8_") || getVersion().startsWith("v1_9_") || getVersion().startsWith("v1_10_") || getVersion().startsWith("v1_11_") || getVersion().startsWith("v1_12_")) {
            // Every legacy branch in the class returns this same material, so on those servers the
            // sixteen getters cannot be told apart by their results.
            return Material.getMaterial("STAINED_GLASS_PANE");
        } else {
            return Material.BLACK_STAINED_GLASS_PANE;
        }
    }
}
