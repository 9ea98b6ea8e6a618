/*
 * Implements a global chat mute: the gmute command flips the static globalmute flag and broadcasts
 * the change, and the chat listener cancels messages while the flag is set. Main creates two
 * instances, one listener and one executor, so the static flag is the only state they share.
 */
package de.bratedex.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class playerevent implements Listener, CommandExecutor{
	public static boolean globalmute = false;
	private Main plugin;
	public playerevent(Main plugin) {
	  this.plugin = plugin;
	}
 
   @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// When the mute key is false the command does nothing yet still returns true, so no usage
		// text appears.
		if(plugin.getConfig().getBoolean("mute", true)) {
	       if(cmd.getName().equalsIgnoreCase("gmute")) {
	    	   if(sender.hasPermission("Titan.chat")){
	    		   if(!globalmute) {
	    	    		Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been disabled!");
	    	    	    globalmute = true;
	    	    	}else
	    	    	     if (globalmute) {
	    	    	    	 Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been enabled!");
	    	   	    			globalmute = false;
	    	   	    		}
	    	    }
	   }
      }
		return true;
  }
    
	@EventHandler
	public void OnChat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		// Players with Titan.bypass can still chat during a mute.
		if (p.hasPermission("Titan.bypass")) {
	    	    	return;
	    }
		   if(globalmute) {
			   event.setCancelled(true);
			   p.sendMessage(ChatColor.RED + "Global Chat is currently disabled!");
	        }
	 }
}
