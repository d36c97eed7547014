// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String name);
}
