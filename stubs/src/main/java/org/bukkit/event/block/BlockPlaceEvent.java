// Stand-in for Bukkit's BlockPlaceEvent: the block stays only while it may be built.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

	private final Player player;
	private boolean build = true;

	public BlockPlaceEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setBuild(boolean canBuild) {
		build = canBuild;
	}

	public boolean canBuild() {
		return build;
	}
}
