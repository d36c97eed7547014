/*
 * Base class of the /hubhats sub-commands. Each subclass passes its label, aliases, usage text,
 * permission node, argument bounds and player-only flag to the constructor, then implements
 * onCommand. validate checks the sender type first, then the permission, then the argument count,
 * and stops at the first failure with a message. CommandExecutor finds commands by getLabel and
 * getAliases and calls onCommand directly, so validate only takes effect where a subclass's
 * onCommand calls it.
 */
package com.bravivik.hubhats.commands;

import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.utils.MessagesConfig;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * A /hubhats sub-command. args[0] is its own label, so minArgs and maxArgs count it too.
 */
public abstract class Command {

	private final String label;
	private final List<String> aliases;
	private final String syntax;
	private final String description;
	private final String permission;
	private final int minArgs;
	private final int maxArgs;
	private final boolean playerOnly;

	public Command(Main plugin, String label, List<String> aliases, String syntax, String description,
			String permission, int minArgs, int maxArgs, boolean playerOnly) {
		this.label = label;
		this.aliases = aliases;
		this.syntax = syntax;
		this.description = description;
		this.permission = permission;
		this.minArgs = minArgs;
		this.maxArgs = maxArgs;
		this.playerOnly = playerOnly;
	}

	public abstract void onCommand(CommandSender sender, String[] args);

	/**
	 * False, with a message to the sender, when the command may not run.
	 */
	public boolean validate(CommandSender sender, String[] args) {
		// The prefix is read from config.yml on every call, so a reload changes it without
		// rebuilding any command.
		String prefix = ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("prefix"));
		if (playerOnly && !(sender instanceof Player)) {
			sender.sendMessage(prefix + ChatColor.RED + "Only players can use this command!");
			return false;
		}
		if (!sender.hasPermission(permission)) {
			// Unlike the other two failures, this message comes from messages.yml and has no
			// prefix added.
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', MessagesConfig.getMessages().getString("messages.permission")));
			return false;
		}
		// Both bounds are inclusive and include the label: "/hubhats settitle &bCrown" gives
		// length 2, while "/hubhats settitle" gives 1.
		if (args.length < minArgs || args.length > maxArgs) {
			sender.sendMessage(prefix + ChatColor.RED + "Invalid Usage: " + syntax);
			return false;
		}
		return true;
	}

	public String getLabel() {
		return label;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public String getSyntax() {
		return syntax;
	}

	public String getDescription() {
		return description;
	}
}
