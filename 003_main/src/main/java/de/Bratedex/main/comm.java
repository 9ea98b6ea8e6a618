/*
 * Command executor that replies to the InProgramming command with a fixed series of chat lines
 * sent only to the calling player; the plugin passed to the constructor is not kept.
 */
package de.Bratedex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class comm implements CommandExecutor {
	
	public comm(Main main) {
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
		// Only players receive the messages; the console would fail the cast
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		
		// The registered name is compared rather than the label, so any alias of the command
		// reaches this branch, whatever its capitalization.
		if(cmd.getName().equalsIgnoreCase("InProgramming")) {
			p.sendMessage("Still in Programming");
			p.sendMessage("Still Coding at Night");
			p.sendMessage("You Will help me ?");
			p.sendMessage("Than Write a Comment on plugins.example/titan");
			p.sendMessage(":D");
			p.sendMessage("Still in Programming");
			p.sendMessage("Made by ExampleDev");
			// The § codes set the chat colours of the bracketed prefix and the message text.
			p.sendMessage("§5[§7Titan§5] §9I currently make a lobbysystem with ExampleFriend he is a bastard :D");
			p.sendMessage("§5[§7Titan§5] §9He deletet some of my code but he is a good coder :D");
		}
		// Always returning true stops Bukkit from printing the usage text, even for console
		// senders.
		return true; 
	}

}
