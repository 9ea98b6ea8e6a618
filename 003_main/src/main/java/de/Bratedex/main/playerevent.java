/*
 * Provides a server-wide chat mute: the gmute command flips a shared flag and announces the new
 * state, and the chat listener cancels messages from players lacking Titan.bypass while the flag
 * is set.
 */
package de.Bratedex.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class playerevent implements Listener, CommandExecutor {
	
	  /**
	   * Held only in memory, so the mute starts off each time the class is loaded.
	   */
	  public static boolean globalmute = false;
	  private Main plugin;

	  public playerevent(Main main) {
	    this.plugin = main;
	  } 
	  
	  
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    // All three conditions must hold; otherwise nothing happens and true is still returned, so
	    // the sender gets neither a message nor a usage hint.
	    if (this.plugin.getConfig().getBoolean("mute", true) &&
	      cmd.getName().equalsIgnoreCase("gmute") && sender.hasPermission("Titan.chat")) {
	      if (globalmute == false) {
	        Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + 
	          "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been disabled!");
	        globalmute = true;
	      } else if (globalmute == true) {
	        Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + 
	          "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been enabled!");
	        globalmute = false;
	      }
	    }
	    return true;
	    
	  }
	  
	
	  @EventHandler
	  public void OnChat(AsyncPlayerChatEvent event) {
	    Player p = event.getPlayer();
	    // Cancelling keeps the message from reaching anyone, and only the sender is told why.
	    if (!p.hasPermission("Titan.bypass") && globalmute == true) {
	      event.setCancelled(true);
	      p.sendMessage(ChatColor.RED + "Global Chat is currently disabled!");
	    }
	  }
	  
}
