/* Stand-in for the Bukkit server API (see README): who types a command. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
