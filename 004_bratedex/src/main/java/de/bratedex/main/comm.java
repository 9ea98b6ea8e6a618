package de.bratedex.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class comm implements CommandExecutor {
	
	public comm(Main main) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		
		p.sendMessage("Still in Programming");
		p.sendMessage("Still Coding at Night");
		p.sendMessage("You Will help me ?");
		p.sendMessage("Than Write a Comment on plugins.example/titan");
		p.sendMessage(":D");
		p.sendMessage("Still in Programming");
		p.sendMessage("Made by ExampleDev");
        p.sendMessage("§5[§7Titan§5] §9I currently make a lobbysystem Progress 3%");
		
		return true;
   }
}
