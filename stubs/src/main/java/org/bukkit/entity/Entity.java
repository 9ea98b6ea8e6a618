// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Entity extends CommandSender {

	public Entity(String name) {
		super(name);
	}
}
