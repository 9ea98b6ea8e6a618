// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit;

public class OfflinePlayer {

	private final String name;

	/**
	 * Built from a name alone here; in Bukkit, OfflinePlayer is an interface whose objects the
	 * server supplies.
	 */
	OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return Bukkit.server.ops.contains(name);
	}
}
