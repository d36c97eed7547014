/*
 * Answers the help subcommand by listing every command the shared CommandManager holds, one line
 * each with its syntax and description.
 */
package com.bravivik.hubhats.commands.command;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.Command;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class HatHelpCommand extends Command {

	public HatHelpCommand(Main plugin, String label, List<String> aliases, String syntax, String description,
			String permission, int minArgs, int maxArgs, boolean playerOnly) {
		super(plugin, label, aliases, syntax, description, permission, minArgs, maxArgs, playerOnly);
	}

	@Override
	public void onCommand(CommandSender sender, String[] args) {
		if (!validate(sender, args)) return;
		// The manager keeps commands in a HashSet, so the order of lines is not fixed, and the
		// list includes help itself.
		for (final Command commands : Main.getCommandManager().getCommands())
			sender.sendMessage(ChatColor.GRAY + " - " + ChatColor.GOLD + commands.getSyntax() + ChatColor.GRAY + " | " +  commands.getDescription());
	}

}
