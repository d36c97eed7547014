/*
 * Keeps one shared, static copy of messages.yml from the plugin data folder. The constructor
 * points at the file, copies the bundled default there when it is missing, and loads it;
 * getMessages then serves reads from anywhere. saveMessages writes the shared copy back, and
 * reloadMessages swaps in a fresh object.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesConfig {
	
	private static File messagefile = null;
	private static YamlConfiguration message = new YamlConfiguration();
	
	public MessagesConfig(Main plugin) {
		messagefile = new File(Main.getPlugin().getDataFolder(), "messages.yml");
		createFiles();
		loadYaml();
	}
	
	public void createFiles(){
		if(!messagefile.exists()){
			Main.getPlugin().saveResource("messages.yml", false);
		}
	}
	
	public void loadYaml() {
        try {
            message.load(messagefile);
        } catch (IOException | InvalidConfigurationException e) {
            Bukkit.getConsoleSender().sendMessage("Failed to load messages.yml");
            e.printStackTrace();
        }
	}
	
	public static File getMessagefile() {
		return messagefile;
	}
	
	public static YamlConfiguration getMessages(){
		return message;
	}
	
	public void saveMessages() {
        try {
            message.save(messagefile);
        } catch (IOException e) {
            Bukkit.getConsoleSender().sendMessage("Couldn't save messages.yml");
        }
    }
	
	/**
	 * Replaces the object rather than refilling it, so a YamlConfiguration fetched earlier through
	 * getMessages keeps the old values.
	 */
	public static void reloadMessages(){
		message = YamlConfiguration.loadConfiguration(messagefile);
	}

}
