// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/**
 * A plugin written in Java: what every plugin of this server is.
 */
public abstract class JavaPlugin extends Plugin {
}
