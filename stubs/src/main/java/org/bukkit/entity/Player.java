// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

/**
 * A player: an op holds every permission node, anyone else the nodes granted. What reaches the
 * player is printed, a line each, named by the player.
 */
public class Player extends HumanEntity implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;

	public class Spigot {

		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			System.out.println(name + (position == ChatMessageType.ACTION_BAR ? " action bar: " : " chat: ")
					+ BaseComponent.toPlainText(components));
		}
	}

	public Player(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public void addPermission(String node) {
		permissions.add(node.toLowerCase(Locale.ROOT));
	}

	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase(Locale.ROOT));
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name + " chat: " + ChatColor.stripColor(message));
	}

	public Spigot spigot() {
		return new Spigot();
	}

	/**
	 * The live stack in the hand, or AIR when the hand is empty.
	 */
	public ItemStack getItemInHand() {
		ItemStack held = getInventory().getItem(getInventory().getHeldItemSlot());
		return held == null ? new ItemStack(Material.AIR) : held;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println(name + " sound: " + sound);
	}
}
