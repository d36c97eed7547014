package com.bravivik.hubhats.utils;

import org.bukkit.Material;

/**
 * Materials and sounds whose names changed between server versions, picked with the same
 * version switch as BannerColor.
 */
public class Version {

	private static boolean isLegacy() {
		String version = BannerColor.getVersion();
		return version.startsWith("v1_8_") || version.startsWith("v1_9_") || version.startsWith("v1_10_") || version.startsWith("v1_11_") || version.startsWith("v1_12_");
	}

	/**
	 * The name of the Sound played on a menu click; 1.8 names it CLICK.
	 */
	public static String getSound() {
		return BannerColor.getVersion().startsWith("v1_8_") ? "CLICK" : "UI_BUTTON_CLICK";
	}

	public static Material getTable() {
		return isLegacy() ? Material.getMaterial("ENCHANTMENT_TABLE") : Material.ENCHANTING_TABLE;
	}

	public static Material getMelon() {
		return isLegacy() ? Material.getMaterial("MELON_BLOCK") : Material.MELON;
	}

	public static Material getBanner() {
		return BannerColor.getRedBANNER();
	}

	public static Material getWool() {
		return WoolColor.getRedWool();
	}

	public static Material getBed() {
		return isLegacy() ? Material.getMaterial("BED") : Material.RED_BED;
	}
}
