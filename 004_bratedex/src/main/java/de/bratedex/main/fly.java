/*
 * Toggles flight for a player who right-clicks while holding a feather, if the flying config key
 * is true and the player has Titan.fly. Players with flight on are tracked in a list owned by this
 * listener instance, and a second use turns flight off and removes them.
 */
package de.bratedex.main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class fly implements Listener{
	
	 /**
	  * Membership in this list is the only record of who has toggled flight on; it is not checked
	  * against the player's current allowFlight state.
	  */
	 ArrayList<Player> fly = new ArrayList<>();
	 private Main plugin;
	 public fly(Main plugin) {
	    this.plugin = plugin;
	    }
	 
   @EventHandler
    public void onInteract(PlayerInteractEvent e) {
    	Player p = e.getPlayer();
       
    	if(e.getItem() == null)
        	return;
        
    	if(e.getClickedBlock() == null)
           return;
       
        if(e.getItem().getType() == Material.FEATHER)
          if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
        	 if(plugin.getConfig().getBoolean("flying", true))
        	    if(p.hasPermission("Titan.fly")){
        	    	if(fly.contains(p)){
        	    		p.sendMessage("§7[Titan]Fly has been Disabled");
        	    		p.setAllowFlight(false);
        	    		p.setFlying(false);
        	    		fly.remove(p);
        	    	}else 
        	    		if(!fly.contains(p)){
        	    			// Flight must be allowed before setFlying(true) below, which Bukkit
        	    			// rejects otherwise.
        	    			p.setAllowFlight(true);
        	    			p.sendMessage("§5[Titan]You Have Enabled Flying");
        	    			fly.add(p);
							p.setFlying(true);
        	     	        p.getWorld().playSound(p.getLocation(), Sound.CREEPER_HISS, 1F, 10F);
        	    	}
    		   }else
                      p.sendMessage("You Don't Have Permission Titan.fly");
        		

    }
}
