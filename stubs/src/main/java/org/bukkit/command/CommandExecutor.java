// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
