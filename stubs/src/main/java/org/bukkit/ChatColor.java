/* Stand-in for the Bukkit server API (see README): the chat colours the plugin uses. */
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
