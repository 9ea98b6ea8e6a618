/*
 * Protects the lobby through block, hunger, damage, login and server-list-ping events. Four
 * handlers cancel their event unless the matching key (LobbyBreak, LobbyPlace, LobbyHunger,
 * LobbyDamage) in the static Main.config is true. The login and ping handlers read the static
 * wartung flag that the wartung command toggles: while it is set, joins are refused and the
 * server-list entry changes.
 */
package de.bratedex.lobby;

import de.bratedex.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class lobby implements Listener{
	
	 private Main plugin;
	 public lobby(Main plugin) {
		  this.plugin = plugin;
	 }
	 /**
	  * Public and static so the command executor can prefix its own replies with it; the § codes
	  * set chat colours.
	  */
	 public static String lbprefix = "§4[§cLobbySystem§4] ";
	 
	
	@EventHandler
	public void BlockBreak(BlockBreakEvent e) {
		if(Main.config.getBoolean("LobbyBreak", false)) {
			e.setCancelled(false);
		}else {
			e.setCancelled(true);
			Player p = e.getPlayer();
			p.sendMessage(lbprefix + "Du darfst hier nicht abbauen"); 
		}
		
	}
	@EventHandler
	public void BlockPlace(BlockPlaceEvent e) {
		if (Main.config.getBoolean("LobbyPlace", false)){
		  e.setBuild(true);
	    } else {
		  // For place events setBuild(false) is what blocks the block, in place of setCancelled.
		  e.setBuild(false);
		  Player p = e.getPlayer();
          p.sendMessage(lbprefix + "Du darfst hier nichts Platzieren");
		}
	}
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		if(Main.config.getBoolean("LobbyHunger", false)) {
			e.setCancelled(false);
		}else {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onDmg(EntityDamageEvent e) {
		if(Main.config.getBoolean("LobbyDamage", false)) {
			e.setCancelled(false);
		}else {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onLogin(AsyncPlayerPreLoginEvent event) {
		// During maintenance only whitelisted players and operators may join
		if(lobbycmd.wartung)
			if(!Bukkit.getWhitelistedPlayers().stream().anyMatch(player -> player.getName().equalsIgnoreCase(event.getName())))
				if(!Bukkit.getOfflinePlayer(event.getName()).isOp()){
					event.disallow(AsyncPlayerPreLoginEvent.Result.KICK_OTHER, "\n§7Der Server ist momentan in §cWartung \n§7Wir sind schnellst moeglich wieder §2Online§7.");
				}
	}
	
	@EventHandler
	public void count(ServerListPingEvent e) {
		if(lobbycmd.wartung) {
			e.setMaxPlayers(0);
			e.setMotd(lbprefix + "§4| §4Wartungsarbeiten");
		}else if(!lobbycmd.wartung) {
			
		}
	}
}
