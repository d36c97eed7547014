// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;

/**
 * A plugin loaded from a jar in plugins/, with its data folder plugins/NAME/. Its config.yml lives
 * there, with the jar's config.yml as its defaults.
 */
public abstract class Plugin {

	private CraftServer server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader jar;
	private FileConfiguration config;
	private boolean enabled;

	void init(CraftServer running, PluginDescriptionFile plugin, File folder, URLClassLoader loader) {
		server = running;
		description = plugin;
		dataFolder = folder;
		jar = loader;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * This only sets the flag, while Spigot's setEnabled also runs onEnable or onDisable; here
	 * PluginManager calls those itself.
	 */
	void setEnabled(boolean value) {
		enabled = value;
	}

	public CraftServer getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		URL defaults = jar.findResource("config.yml");
		if (defaults != null) {
			YamlConfiguration defaultConfig = new YamlConfiguration();
			try (InputStream in = defaults.openStream()) {
				defaultConfig.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			} catch (IOException | InvalidConfigurationException e) {
				System.out.println("Cannot load the default config.yml: " + e.getMessage());
			}
			config.setDefaults(defaultConfig);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			System.out.println("Could not save config.yml: " + e.getMessage());
		}
	}

	/**
	 * Copies a file of the jar into the data folder; an existing copy is kept unless replace.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File(dataFolder, resourcePath);
		// An existing file is kept without a word here, where Spigot logs a warning that it
		// already exists.
		if (out.exists() && !replace) {
			return;
		}
		URL resource = jar.findResource(resourcePath);
		if (resource == null) {
			throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
		}
		out.getParentFile().mkdirs();
		try (InputStream in = resource.openStream()) {
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			System.out.println("Could not save " + out + ": " + e.getMessage());
		}
	}
}
