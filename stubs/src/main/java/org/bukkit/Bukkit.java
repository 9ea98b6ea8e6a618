// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.HashSet;
import java.util.Set;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns nothing in this stub, unlike Bukkit, which returns the number of recipients.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static Set<OfflinePlayer> getWhitelistedPlayers() {
		Set<OfflinePlayer> players = new HashSet<>();
		for (String name : server.whitelist) {
			players.add(new OfflinePlayer(name));
		}
		return players;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		return new OfflinePlayer(name);
	}
}
