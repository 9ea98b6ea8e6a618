/*
 * Toggles flight for a player holding Titan.fly who right-clicks, in the air or on a block, with a
 * feather in hand. The fly list records who this listener switched on. The first qualifying click
 * allows and starts flight and plays a creeper hiss. The next one stops flight and drops the
 * player from the list. Clicks without a feather, other actions and players lacking the permission
 * change nothing.
 */
package de.Bratedex.main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class fly implements Listener {

    ArrayList<Player> fly = new ArrayList<>();

    public fly(Main main) {

    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        // An empty hand gives no item, so this return keeps getType() below from throwing.
        if (e.getItem() == null) {
            return;
        }

        if (e.getItem().getType() == Material.FEATHER) {
            if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
                if (p.hasPermission("Titan.fly")) {
                    if (this.fly.contains(p)) {
                        p.sendMessage("§7[Titan]Fly has been Disabled");
                        p.setAllowFlight(false);
                        p.setFlying(false);
                        this.fly.remove(p);
                    } else {
                        p.setAllowFlight(true);
                        p.sendMessage("§5[Titan]You Have Enabled Flying");
                        this.fly.add(p);
                        p.setFlying(true);
                        p.getWorld().playSound(p.getLocation(), Sound.CREEPER_HISS, 1.0F, 10.0F);
                    }
                }
            }
        }
    }
}
