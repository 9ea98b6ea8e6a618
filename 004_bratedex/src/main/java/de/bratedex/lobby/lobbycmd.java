/*
 * Handles the wartung command, which reports or sets the static wartung flag that the lobby
 * listener checks on each login and server-list ping.
 */
package de.bratedex.lobby;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class lobbycmd implements CommandExecutor {
	
	/**
	 * Static so the listener can read it; nothing here saves it, so each server start begins with
	 * maintenance off.
	 */
	public static boolean wartung = false;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(args.length ==0) {
			sender.sendMessage(lobby.lbprefix + "Benutze bitte §c/wartung §7[§4status §7|§4 an §7|§4 aus§7]");
			// Returning false makes Bukkit send the usage text defined for the command.
			return false;
		}
		
		if(args[0].equalsIgnoreCase("status")) {
			if(!wartung) {
				sender.sendMessage(lobby.lbprefix + "Die Wartung ist nicht aktiv");
				sender.sendMessage(lobby.lbprefix + " Benutze: §c/wartung §7[§can§7] um Die wartung Anzustellen");
			}else {
				sender.sendMessage(lobby.lbprefix + "Die Wartung ist aktiv");
				sender.sendMessage(lobby.lbprefix + "Benutze: §c/wartung §7[§caus§7] um Die wartung Auszustellen");
			}
		}else if(args[0].equalsIgnoreCase("an")) {
			// Switching on when already on sends no reply but still returns true; "aus" behaves
			// the same way in reverse.
			if(!wartung) {
				wartung = true;
				sender.sendMessage(lobby.lbprefix + "Die Watung wurde Aktiviert");
				}
			} else if(args[0].equalsIgnoreCase("aus")) {
				if(wartung) {
					wartung = false;
					sender.sendMessage(lobby.lbprefix + "Die Wartung wurde DeAktiviert");
				}
			} else {
				return false;
			}
			return true;
	}
}
