/*
 * Dispatches /hubhats to a sub-command. It walks the CommandManager's list and runs the first
 * command whose label or alias matches args[0]; an empty or unmatched first argument gets an
 * "unknown command" reply.
 */
package com.bravivik.hubhats.commands;

import com.bravivik.hubhats.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Runs /hubhats ARGS through the sub-command whose label or alias is args[0].
 */
public class CommandExecutor implements org.bukkit.command.CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
		if (args.length > 0) {
			for (Command command : Main.getCommandManager().getCommands()) {
				// Labels match in any case, but aliases are checked against args[0] in lowercase,
				// so only aliases stored in lowercase can match.
				if (command.getLabel().equalsIgnoreCase(args[0]) || command.getAliases().contains(args[0].toLowerCase())) {
					command.onCommand(sender, args);
					return true;
				}
			}
		}
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"))
				+ ChatColor.RED + "Unknown command, see /hubhats help");
		// Returning true stops Bukkit from also printing the plugin.yml usage text.
		return true;
	}
}
