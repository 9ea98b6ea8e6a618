/*
 * Toggles a global chat mute: gmute flips a static flag and announces the new state to everyone,
 * while the chat handler blocks messages from players lacking the bypass permission whenever the
 * flag is on. Because the flag is static, a command executor and a listener built as separate
 * instances still agree on it.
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
     * Shared across all instances of this class; starts false, so chat is open until gmute is
     * first run.
     */
    public static boolean globalmute = false;

    public playerevent(Main main) {

    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(cmd.getName().equalsIgnoreCase("gmute")) {

            if(sender.hasPermission("Titan.chat")) {
                // With the flag false, the disabled message is broadcast and the flag set; with it
                // true, the reverse.
                if(globalmute == false) {

                    Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been disabled!");
                    globalmute = true;

                } else if(globalmute) {

                    Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.GRAY + "Titan" + ChatColor.DARK_GRAY + "]" + ChatColor.GRAY + " The Global chat has been enabled!");
                    globalmute = false;

                }
            }



        }

        return true;
    }

    @EventHandler
    public void OnChat(AsyncPlayerChatEvent event) {

        Player p = event.getPlayer();


        if(!p.hasPermission("Titan.bypass")) {

            if(globalmute == true) {
                // Chat events arrive asynchronously; a cancelled event reaches no one, and the
                // sender alone gets the red notice.
                event.setCancelled(true);
                p.sendMessage(ChatColor.RED + "Global Chat is currently disabled!");
            }

        }
    }
}
