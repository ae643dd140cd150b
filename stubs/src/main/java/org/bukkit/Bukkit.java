/* Stand-in for the Bukkit server API (see README): holds the running stand-in server. */
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	static void setServer(Server server) {
		Bukkit.server = server;
	}
}
