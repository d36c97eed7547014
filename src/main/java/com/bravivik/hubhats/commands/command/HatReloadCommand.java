/*
 * Reloads config.yml, hats.yml and messages.yml in place and rebuilds the hat definitions, telling
 * the player first.
 */
package com.bravivik.hubhats.commands.command;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.Command;
import com.bravivik.hubhats.utils.Hats;
import com.bravivik.hubhats.utils.HatsConfig;
import com.bravivik.hubhats.utils.MessagesConfig;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HatReloadCommand extends Command {

	public HatReloadCommand(Main plugin, String label, List<String> aliases, String syntax, String description,
			String permission, int minArgs, int maxArgs, boolean playerOnly) {
		super(plugin, label, aliases, syntax, description, permission, minArgs, maxArgs, playerOnly);
	}
	
	@Override
	public void onCommand(CommandSender sender, String[] args) {
		if (!validate(sender, args)) return;
		Player p = (Player)sender;
		// The confirmation is built before reloadConfig, so it uses the prefix from the old
		// config.
		Main.getTitleAPI().sendActionBar(p,
				ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix") + ChatColor.RED + "All Config's Reloaded!"));
		Main.getPlugin().reloadConfig();
		// hats.yml must be reloaded before setupHats, which reads from it. Of the startup hat
		// steps only setupHats is rerun here; the glass, wool and banner setup calls are not
		// repeated.
		HatsConfig.reloadHats();
		Hats.setupHats();
		MessagesConfig.reloadMessages();
	}

}
