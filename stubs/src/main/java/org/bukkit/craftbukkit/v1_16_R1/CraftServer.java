// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.craftbukkit.v1_16_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * The server, run from the folder that holds plugins/. Its console reads one line at a time from
 * standard input and does what a player or the console would (README.md lists the lines); it
 * stops at "stop", at the end of the input, or when a plugin shuts it down.
 */
public class CraftServer {

	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	/** Everyone who was named this run; a player keeps the inventory between quit and join. */
	private final Map<String, Player> players = new HashMap<>();
	private final Set<Player> online = new LinkedHashSet<>();
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("console: " + ChatColor.stripColor(message));
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};
	private volatile boolean stopping;

	public static void main(String[] args) throws IOException, InterruptedException {
		CraftServer server = new CraftServer();
		Bukkit.setServer(server);
		server.pluginManager.loadPlugins(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.stopping && (line = in.readLine()) != null) {
			try {
				server.dispatch(line.trim());
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		server.stop();
		System.exit(0);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * A snapshot copy is returned, where Spigot returns an unmodifiable view of the online
	 * players.
	 */
	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	/**
	 * The owner is ignored and the size is not checked, where Spigot keeps the owner as the
	 * inventory's holder and rejects a size that is not a multiple of 9.
	 */
	public Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	/**
	 * Only the lowercased name is looked up, so aliases and plugin-prefixed names that Spigot
	 * accepts give null here.
	 */
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase(Locale.ROOT));
	}

	public void addCommand(String name, Plugin plugin) {
		commands.put(name.toLowerCase(Locale.ROOT), new PluginCommand(plugin));
	}

	/**
	 * Stops the server once the line being run, or the start, is done.
	 */
	public void shutdown() {
		stopping = true;
	}

	private void stop() throws InterruptedException {
		System.out.println("Stopping the server");
		for (Player player : getOnlinePlayers()) {
			quit(player);
		}
		pluginManager.disablePlugins();
		scheduler.shutdown();
	}

	private void dispatch(String line) {
		String[] words = line.split(" +");
		if (line.isEmpty()) {
			return;
		}
		if (words[0].endsWith(":")) {
			command(online(words[0].substring(0, words[0].length() - 1)), line.substring(words[0].length()).trim().replaceFirst("^/", ""));
			return;
		}
		switch (words[0]) {
		case "stop":
			stopping = true;
			break;
		case "op":
			player(words[1]).setOp(true);
			break;
		case "perm":
			player(words[1]).addPermission(words[2]);
			break;
		case "join":
			join(player(words[1]));
			break;
		case "quit":
			quit(online(words[1]));
			break;
		case "hold":
			Material material = Material.getMaterial(words[2].toUpperCase(Locale.ROOT));
			if (material == null) {
				throw new IllegalArgumentException("Unknown material " + words[2]);
			}
			PlayerInventory inventory = online(words[1]).getInventory();
			inventory.setItem(inventory.getHeldItemSlot(), new ItemStack(material));
			break;
		case "use":
			use(online(words[1]));
			break;
		case "click":
			click(online(words[1]), words[2]);
			break;
		case "drop":
			drop(online(words[1]));
			break;
		case "show":
			show(online(words[1]));
			break;
		default:
			command(console, line);
		}
	}

	private Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	private Player online(String name) {
		Player player = players.get(name);
		if (!online.contains(player)) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private void join(Player player) {
		if (online.add(player)) {
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
	}

	private void quit(Player player) {
		online.remove(player);
		pluginManager.callEvent(new PlayerQuitEvent(player));
		player.closeInventory();
	}

	/**
	 * A right click in the air; a helmet clicked so is put on when the head is bare.
	 */
	private void use(Player player) {
		ItemStack hand = player.getItemInHand();
		PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR,
				hand.getType() == Material.AIR ? null : hand);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && hand.getType().name().endsWith("_HELMET") && player.getInventory().getHelmet() == null) {
			player.getInventory().setHelmet(hand);
			player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
		}
	}

	private void click(Player player, String slot) {
		Inventory clicked = player.getOpenInventory();
		InventoryClickEvent event = slot.equals("helmet")
				? new InventoryClickEvent(player, clicked, InventoryType.SlotType.ARMOR, player.getInventory().getHelmet())
				: new InventoryClickEvent(player, clicked, InventoryType.SlotType.CONTAINER, clicked.getItem(Integer.parseInt(slot)));
		pluginManager.callEvent(event);
		System.out.println(player.getName() + (event.isCancelled() ? " click cancelled" : " click not cancelled"));
	}

	/**
	 * No item is thrown into the world here; a drop that is not cancelled only empties the held
	 * slot.
	 */
	private void drop(Player player) {
		PlayerDropItemEvent event = new PlayerDropItemEvent(player);
		pluginManager.callEvent(event);
		System.out.println(player.getName() + (event.isCancelled() ? " drop cancelled" : " drop not cancelled"));
		if (!event.isCancelled()) {
			player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
		}
	}

	private void show(Player player) {
		PlayerInventory own = player.getInventory();
		for (int slot = 0; slot < own.getSize(); slot++) {
			describe(player.getName() + " slot " + slot, own.getItem(slot));
		}
		describe(player.getName() + " helmet", own.getHelmet());
		Inventory open = player.getOpenInventory();
		System.out.println(player.getName() + " menu: " + (open == own ? "none" : ChatColor.stripColor(open.getTitle())));
		for (int slot = 0; open != own && slot < open.getSize(); slot++) {
			describe(player.getName() + " menu slot " + slot, open.getItem(slot));
		}
	}

	private static void describe(String label, ItemStack item) {
		if (item != null && item.getType() != Material.AIR) {
			String name = item.getItemMeta().getDisplayName();
			System.out.println(label + ": " + item.getType() + (name == null ? "" : " \"" + ChatColor.stripColor(name) + "\""));
		}
	}

	/**
	 * No PlayerCommandPreprocessEvent or ServerCommandEvent is fired before the command runs,
	 * unlike Spigot, which fires one for players and one for the console.
	 */
	private void command(CommandSender sender, String typed) {
		String[] words = typed.split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
