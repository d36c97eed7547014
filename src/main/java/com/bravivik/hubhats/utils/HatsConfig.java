/*
 * Holds hats.yml in one static YamlConfiguration that Hats.setupHats reads by key. The constructor
 * sets the file path, copies the bundled default if none exists, then loads it, so the static
 * getters are only useful after one instance exists.
 */
package com.bravivik.hubhats.utils;

import com.bravivik.hubhats.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class HatsConfig{

	private static File hatfile = null;
	private static YamlConfiguration hats = new YamlConfiguration();

	
	public HatsConfig(Main main)
	{
		
		hatfile = new File(Main.getPlugin().getDataFolder(), "hats.yml");
		createFiles();
		loadYaml();
		
	}
	

	
	public void createFiles() 
	{
		if (!hatfile.exists())
		{
			Main.getPlugin().saveResource("hats.yml", false);

		}
	}
	
	public void loadYaml()
	{
		try
		{
			hats.load(hatfile);
		}
		catch (IOException | InvalidConfigurationException e)
		{
			Bukkit.getConsoleSender().sendMessage("Failed to load hats.yml");
			e.printStackTrace();
		}
	}
	
	public static File getHatfile() 
	{
		return hatfile;
	}
	
	public static YamlConfiguration getHats() 
	{
		return hats;
	}
	
	public void saveMessages() 
	{
		try 
		{
			hats.save(hatfile);
		} 
		catch (IOException e) 
		{
			Bukkit.getConsoleSender().sendMessage("Couldn't save hats.yml");
		}
	}
	
	public static void reloadHats() 
	{
		// Swaps in a new object instead of reloading the old one, so references taken earlier from
		// getHats keep the old values.
		hats = YamlConfiguration.loadConfiguration(hatfile);
	}
	
}
