// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.event;

public interface Listener {
}
