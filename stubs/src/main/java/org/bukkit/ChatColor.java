// Stand-in of the Spigot server (not the real Spigot), written from what HubHats calls.
package org.bukkit;

/**
 * The chat colours that HubHats names; the codes themselves are bungeecord-chat's.
 */
public enum ChatColor {
	GRAY('7'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return net.md_5.bungee.api.ChatColor.getByChar(code).toString();
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, textToTranslate);
	}
}
