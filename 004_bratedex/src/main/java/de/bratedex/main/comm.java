/*
 * Executor for the schutzschild command: whatever the arguments, it sends the sender a fixed
 * series of status lines and returns true, so no usage text is ever shown.
 */
package de.bratedex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class comm implements CommandExecutor {
	
	/**
	 * The Main argument is accepted but not stored.
	 */
	public comm(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		sender.sendMessage("Still in Programming");
		sender.sendMessage("Still Coding at Night");
		sender.sendMessage("You Will help me ?");
		sender.sendMessage("Than Write a Comment on plugins.example/titan");
		sender.sendMessage(":D");
		sender.sendMessage("Still in Programming");
		sender.sendMessage("Made by ExampleDev");
        sender.sendMessage("§5[§7Titan§5] §9I currently make a lobbysystem Progress 3%");
		
		return true;
   }
}
