// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.event;

/**
 * Something that happened, handed to the registered listeners. The events that a server lets
 * plugins cancel are read for it after the listeners ran.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
