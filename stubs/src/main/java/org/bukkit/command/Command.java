// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.command;

/**
 * A command that the server knows; see PluginCommand.
 */
public abstract class Command {
}
