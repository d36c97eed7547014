// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
