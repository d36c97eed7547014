/*
 * Sends action bar text through the Spigot chat API, turning legacy colour codes into components;
 * constructing it stores BannerColor's version token in the static nmsver.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/**
 * Action bar messages.
 */
public class TitleAPI {

	/**
	 * The server's version token, e.g. v1_16_R1.
	 */
	public static String nmsver;

	public TitleAPI(Main plugin) {
		nmsver = BannerColor.getVersion();
	}

	public static void sendActionBar(Player p, String message) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
