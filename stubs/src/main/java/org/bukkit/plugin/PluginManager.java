// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Loads, enables and disables the plugins, and hands events to their listeners.
 */
public class PluginManager {

	private static final class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final CraftServer server;
	private final List<Plugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new CopyOnWriteArrayList<>();

	public PluginManager(CraftServer server) {
		this.server = server;
	}

	/**
	 * Loads each jar of the folder by its plugin.yml, with the data folder folder/NAME, then
	 * enables them.
	 */
	public void loadPlugins(File folder) {
		File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			try {
				URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
				PluginDescriptionFile description;
				try (InputStream in = loader.findResource("plugin.yml").openStream()) {
					description = new PluginDescriptionFile(in);
				}
				Plugin plugin = (Plugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
				plugin.init(server, description, new File(folder, description.getName()), loader);
				// Only the command names are registered; aliases in plugin.yml, which Spigot also
				// registers, are ignored.
				for (String command : description.getCommands().keySet()) {
					server.addCommand(command, plugin);
				}
				plugins.add(plugin);
			} catch (Exception e) {
				System.out.println("Could not load " + jar + ": " + e);
			}
		}
		// Plugins are enabled in the order the folder listed their jars, with no ordering by
		// depend or softdepend as Spigot does.
		for (Plugin plugin : plugins) {
			System.out.println("[" + plugin.getDescription().getName() + "] Enabling " + fullName(plugin));
			plugin.setEnabled(true);
			try {
				plugin.onEnable();
			} catch (Throwable e) {
				System.out.println("Error occurred while enabling " + fullName(plugin));
				e.printStackTrace(System.out);
				disablePlugin(plugin);
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			// Handlers run in the order they were registered, with no priority or ignoreCancelled;
			// a plugin that is not enabled may still register, where Spigot throws.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	/**
	 * Hands the event to every listener method that takes it; one that throws is reported and the
	 * others still run.
	 */
	public void callEvent(Event event) {
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					System.out.println("Could not pass event " + event.getClass().getSimpleName() + " to "
							+ fullName(handler.plugin));
					(e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
				}
			}
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (!plugin.isEnabled()) {
			return;
		}
		System.out.println("[" + plugin.getDescription().getName() + "] Disabling " + fullName(plugin));
		plugin.setEnabled(false);
		handlers.removeIf(handler -> handler.plugin == plugin);
		try {
			plugin.onDisable();
		} catch (Throwable e) {
			System.out.println("Error occurred while disabling " + fullName(plugin));
			e.printStackTrace(System.out);
		}
	}

	public void disablePlugins() {
		for (Plugin plugin : plugins) {
			disablePlugin(plugin);
		}
	}

	private static String fullName(Plugin plugin) {
		return plugin.getDescription().getName() + " v" + plugin.getDescription().getVersion();
	}
}
