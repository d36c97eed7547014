// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit;

public enum Sound {
	UI_BUTTON_CLICK
}
