// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit;

/**
 * Where a player stands; this server has no world, so it carries nothing.
 */
public class Location {
}
