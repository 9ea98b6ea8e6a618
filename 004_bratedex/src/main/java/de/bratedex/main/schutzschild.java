/*
 * Cancels damage to players with Titan.shield while the config key shield is true, reading the
 * plug-in's config on every event. A missing key counts as true; a false value lets all damage
 * through this listener.
 */
package de.bratedex.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class schutzschild implements Listener{
	
	 private Main plugin;
	 public schutzschild(Main plugin) {
	    this.plugin = plugin;
	    }
	 
	// HIGHEST runs after lobby's damage rule, which un-cancels damage while LobbyDamage is true.
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamage(EntityDamageEvent e) {
		if(plugin.getConfig().getBoolean("shield", true))
			if(e.getEntity() instanceof Player && ((Player) e.getEntity()).hasPermission("Titan.shield")) {
				e.setCancelled(true);
			}
	}
}
