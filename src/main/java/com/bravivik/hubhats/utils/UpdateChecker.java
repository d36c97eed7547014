package com.bravivik.hubhats.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Reads the latest published version of a Spigot resource. The address is the system property
 * hubhats.updateurl, Spigot's resource API unless set, followed by the resource id.
 */
public class UpdateChecker {

	private final Plugin plugin;
	private final int resourceId;

	public UpdateChecker(Plugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/**
	 * Hands the version to the consumer on another thread; when it can't be read, says why and
	 * hands nothing.
	 */
	public void getVersion(final Consumer<String> consumer) {
		Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
			String address = System.getProperty("hubhats.updateurl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
			try (InputStream inputStream = new URL(address).openStream(); Scanner scanner = new Scanner(inputStream)) {
				if (scanner.hasNext()) {
					consumer.accept(scanner.next());
				}
			} catch (IOException exception) {
				System.out.println("HubHats >> Cannot look for updates: " + exception);
			}
		});
	}
}
