/*
 * Cancels each damage event whose victim is a player with Titan.shield, so those players take no
 * damage. At HIGHEST priority it runs after lower-priority listeners, so they cannot undo the
 * cancel.
 */
package de.Bratedex.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class schutzschild implements Listener {

    public schutzschild(Main main) {

    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamage(EntityDamageEvent e) {
        if (e.getEntity() instanceof Player && ((Player) e.getEntity()).hasPermission("Titan.shield")) {
            e.setCancelled(true);
        }
    }
}
