/*
 * Stores a new join-item title from the command. Once validate passes, exactly two arguments put
 * args[1] under joinitem.title and save the config, then the player gets a prefixed confirmation.
 * Any other count, for example three, gets a usage message.
 */
package com.bravivik.hubhats.commands.command;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.Command;
import com.bravivik.hubhats.utils.Util;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HatSetTitleCommand extends Command {

	public HatSetTitleCommand(Main plugin, String label, List<String> aliases, String syntax, String description, String permission, int minArgs, int maxArgs, boolean playerOnly) {
		
		super(plugin, label, aliases, syntax, description, permission, minArgs, maxArgs, playerOnly);
		
	}
	
	@Override
    public void onCommand(CommandSender sender, String[] args) {

        if (!validate(sender, args)) {
            return;
        }

        // The cast throws ClassCastException if the sender is not a Player.
        Player p = (Player) sender;
        
        if(args.length == 2) {
			
			// The & color codes stay untranslated in the config and are converted only when
			// echoed.
			Main.getPlugin().getConfig().set("joinitem.title", args[1]);
			// Enabling defaults copy before saving also writes absent default keys into the saved
			// file.
			Main.getPlugin().getConfig().options().copyDefaults(true);
			Main.getPlugin().saveConfig();
			
			Util.sendMessage(p, ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix") + ChatColor.RED + "New title set: " + ChatColor.translateAlternateColorCodes('&', args[1])));
			
		} else {
			
			Util.sendMessage(p, ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix") + ChatColor.RED + "Invalid Usage: /hubhats settitle <title>"));
			
		}

    }
	
}
