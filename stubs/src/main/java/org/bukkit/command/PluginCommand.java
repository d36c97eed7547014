// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/**
 * A command that a plugin names in its plugin.yml; its executor receives what senders type.
 */
public class PluginCommand extends Command {

	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(Plugin owner) {
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (!owner.isEnabled() || executor == null) {
			sender.sendMessage("Cannot execute command '" + label + "' in plugin " + owner.getDescription().getName()
					+ " - plugin is disabled.");
			return;
		}
		executor.onCommand(sender, this, label, args);
	}
}
