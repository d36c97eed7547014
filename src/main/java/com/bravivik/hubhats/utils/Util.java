/*
 * Delivers a message to a player in chat or, when the config flag "useactionbar" is true, on the
 * action bar.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class Util {

	public static void sendMessage(Player p, String message) {
		// Only the v1_16_R1 version string uses Spigot's native action bar; any other version goes
		// through the plugin's TitleAPI instance.
		if (TitleAPI.nmsver.equalsIgnoreCase("v1_16_R1")) {
			if (Main.getPlugin().getConfig().getBoolean("useactionbar")) {
				p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
			} else {
				p.sendMessage(message);
			}
		} else {
			if (Main.getPlugin().getConfig().getBoolean("useactionbar")) {
				Main.getTitleAPI().sendActionBar(p, message);
			} else {
				p.sendMessage(message);
			}
		}
	}

}
