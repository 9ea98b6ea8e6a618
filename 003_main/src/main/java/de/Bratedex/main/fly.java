/*
 * Toggles flight for a player who right-clicks with a feather, provided the flying switch is on
 * and the player has Titan.fly. The fly list records who was turned on by this listener, and
 * membership alone decides whether the next click enables or disables.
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
	
	//list
	
	ArrayList<Player> fly = new ArrayList<>();
	
	//instance
	
	  private Main plugin;
	  
	//construktor
	  
	  public fly(Main main) {
		  this.plugin = main;
	  }
	  
	//oninteractevent
	  
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if (e.getItem() == null) {
			return;
		}

		if (e.getItem().getType() == Material.FEATHER) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// The fallback true applies only when the key is absent; loadConfig writes false,
				// so this stays off until the config is changed.
				if (this.plugin.getConfig().getBoolean("flying", true) && p.hasPermission("Titan.fly")) {
						
			//if die liste fly enthält einen spieler wird fly auf disable gesetzt
			
				if (this.fly.contains(p)) { 
					p.sendMessage("§7[Titan]Fly has been Disabled");
				    p.setAllowFlight(false);
				    p.setFlying(false);
				    this.fly.remove(p);
				  }
		//else falls nicht erlaube flying und füge ihn der liste hinzu
				
				  else if (!this.fly.contains(p)) {
				    p.setAllowFlight(true);
				    p.sendMessage("§5[Titan]You Have Enabled Flying");
				    this.fly.add(p);
				    p.setFlying(true);
				    p.getWorld().playSound(p.getLocation(), Sound.CREEPER_HISS, 1.0F, 10.0F);
				    
				  }
				} else if (this.plugin.getConfig().getBoolean("flying", true)) {
					  // Reached only when the flying switch is on but permission is missing; with
					  // the switch off, feather clicks pass silently.
					  p.sendMessage("You Don't Have Permission Titan.fly");
					  return;
				  }
		}
		}
	
	}
 
}
