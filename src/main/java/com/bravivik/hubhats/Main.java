/*
 * Starts the plugin. On enable it stores itself and its helpers in static fields, copies
 * config.yml values into static settings, and checks the config version and that hats.yml and
 * messages.yml are not empty. A failed check sets the disabling flag and asks Bukkit to disable
 * the plugin, and the rest of setup runs only while that flag is still clear. With MySQL on, a
 * failed connection shuts the whole server down; otherwise the hubhats table is created if absent,
 * then listeners, the command executor and hat definitions are set up and an update check runs.
 */
package com.bravivik.hubhats;

import com.bravivik.hubhats.commands.CommandExecutor;
import com.bravivik.hubhats.commands.CommandManager;
import com.bravivik.hubhats.events.ArmorSlotEvent;
import com.bravivik.hubhats.events.InventoryClickEvents;
import com.bravivik.hubhats.events.ItemInteractEvent;
import com.bravivik.hubhats.events.JoinItemEvent;
import com.bravivik.hubhats.utils.Banner;
import com.bravivik.hubhats.utils.Hats;
import com.bravivik.hubhats.utils.HatsConfig;
import com.bravivik.hubhats.utils.MessagesConfig;
import com.bravivik.hubhats.utils.MySQL;
import com.bravivik.hubhats.utils.Selector;
import com.bravivik.hubhats.utils.TitleAPI;
import com.bravivik.hubhats.utils.UpdateChecker;
import com.bravivik.hubhats.utils.Wool;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Set at the start of onEnable; every other class reaches the plugin through getPlugin.
	 */
	public static Main plugin;
	/**
	 * Lets the enable steps after a failed check go on running while still skipping registration
	 * at the end.
	 */
	private static boolean disabling = false;
	private static TitleAPI titleAPI;
	private static CommandManager commandManager;
	/**
	 * Starts false and is set to true only by the update-check callback, when the remote version
	 * differs.
	 */
	public static boolean update = false;
	public static boolean devmode = false;
	public static boolean usemysql = false;
	public static String databaseIP;
	public static String databasePORT;
	public static String databaseUSER;
	public static String databasePASS;
	public static String database;
	/**
	 * Fixed to "hubhats" and used only in the connection-failure message.
	 */
	public static String databaseNAME;
	
	public void onEnable() {
		plugin = this;
		titleAPI = new TitleAPI(this);
		commandManager = new CommandManager(this);
		System.out.println("HubHats >> Reading Config!");
		// copyDefaults plus saveConfig writes any bundled default keys missing from the file on
		// disk, so the reads below see a full config.
		getConfig().options().copyDefaults(true);
		saveConfig();
		devmode = getConfig().getBoolean("devmode");
		usemysql = getConfig().getBoolean("database.usemysql");
		databaseIP = getConfig().getString("database.ip");
		databasePORT = getConfig().getString("database.port");
		databaseUSER = getConfig().getString("database.user");
		databasePASS = getConfig().getString("database.password");
		database = getConfig().getString("database.database");
		databaseNAME = "hubhats";
		// Only a version of exactly 9 passes; 8, 10 or a missing key (read as 0.0) all disable the
		// plugin.
		if(!(getConfig().getDouble("version") == 9)) {
			System.out.println("HubHats >> Update your config before continuing!");
			System.out.println("HubHats >> If you think this is a error report it!");
			disabling = true;
			// Disabling does not return from onEnable, so the hats and messages checks below still
			// run and can print their own errors.
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
		new HatsConfig(this);
		System.out.println("HubHats >> Reading hats.yml!");
		// Tests the file's byte length, so any content at all, even whitespace, passes.
		if (HatsConfig.getHatfile().length() == 0) {
			System.out.println("HubHats >> Hats.yml is empty");
			System.out.println("HubHats >> If you think this is a error report it!");
			disabling = true;
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
		new MessagesConfig(this);
		System.out.println("HubHats >> Reading messages.yml!");
		if (MessagesConfig.getMessagefile().length() == 0) {
			System.out.println("HubHats >> Messages.yml is empty");
			System.out.println("HubHats >> If you think this is a error report it!");
			disabling = true;
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
		if(!disabling) {
				if(usemysql) {
			        // Integer.valueOf throws NumberFormatException if database.port is not a whole
			        // number.
			        MySQL conn = new MySQL(databaseIP, Integer.valueOf(databasePORT), databaseUSER, databasePASS, database);
			        if (!conn.check()) {
			            System.out.println(">");
			            System.out.println(">");
			            System.out.println("Could not connect to database " + databaseNAME + ", shutting down server!");
			            System.out.println(">");
			            System.out.println(">");
			            // Returning here skips event, command and hat setup, since the server is
			            // stopping.
			            Bukkit.shutdown();
			            return;
			        }
			        try {
			            // IF NOT EXISTS leaves an existing table and its rows alone, so this runs
			            // safely on every start.
			            String querry = "CREATE TABLE IF NOT EXISTS `hubhats` (" + "`id` int(11) NOT NULL AUTO_INCREMENT," + "`username` varchar(100) NOT NULL, " + "`hatid` int(11) NOT NULL, " + "PRIMARY KEY (`id`))";
			            try (PreparedStatement stm = conn.getConnection().prepareStatement(querry)) {
			                stm.execute();
			            }
			        }
			        catch (SQLException e) {
			            e.printStackTrace();
			        }
				}
				System.out.println("HubHats >> Registering Events!");
				PluginManager pm = Bukkit.getServer().getPluginManager();
				pm.registerEvents(new ArmorSlotEvent(), this);
				pm.registerEvents(new InventoryClickEvents(), this);
				pm.registerEvents(new ItemInteractEvent(), this);
				pm.registerEvents(new Selector(), this);
				pm.registerEvents(new JoinItemEvent(), this);
				pm.registerEvents(this, this);
				System.out.println("HubHats >> Done Registering Events!");
				System.out.println("HubHats >> Registering commands!");
				getServer().getPluginCommand("hubhats").setExecutor(new CommandExecutor());
				System.out.println("HubHats >> Setting up Hats.");
				Hats.setupGlass();
				Hats.setupHats();
				Wool.setupWoolHats();
				Banner.setupBannerHats();
				System.out.println("HubHats >> Done Setting up Hats!");
				System.out.println("HubHats >> Enabled!");
				final UpdateChecker checker = new UpdateChecker(this, 1995);
				// The callback receives the published version string and compares it
				// case-insensitively with plugin.yml's version. Any difference, even a published
				// version older than the installed one, counts as an update.
				checker.getVersion(version -> 
				{
					if (Main.getPlugin().getDescription().getVersion().equalsIgnoreCase(version))
					{
						System.out.println("HubHats >> There is not a new update available.");
					} 
					else 
					{
						System.out.println("HubHats >> There is a new update available!");
						update = true;						
					}
				}
				);
			}
		}
	/**
	 * Writes the in-memory config, including values changed through set() since the last save,
	 * back to config.yml.
	 */
	public void onDisable() {
		saveConfig();
	}
	public static Plugin getPlugin() {
		return plugin;
	}
	public static TitleAPI getTitleAPI() {
		return titleAPI;
	}
	public static CommandManager getCommandManager() {
		return commandManager;
	}
}
