// Stand-in for Bukkit's Player: the permissions it joined with; operators have all.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Player extends Entity {

	private final Set<String> permissions;

	public Player(String name, List<String> permissions) {
		super(name);
		this.permissions = new HashSet<>(permissions);
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name) || Bukkit.getOfflinePlayer(getName()).isOp();
	}

	/**
	 * These two setters only print here; in Bukkit they change whether the player may fly and
	 * whether the player is flying.
	 */
	public void setAllowFlight(boolean flight) {
		System.out.println(getName() + " allowFlight " + flight);
	}

	public void setFlying(boolean value) {
		System.out.println(getName() + " flying " + value);
	}

	public World getWorld() {
		return new World();
	}

	public Location getLocation() {
		return new Location();
	}
}
