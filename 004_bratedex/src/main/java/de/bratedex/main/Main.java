/*
 * Plugin entry point: on enable it starts Metrics, loads the config into the static config field,
 * then registers command executors and listeners. The order matters because registerEvents and
 * every lobby handler read Main.config, which stays null until loadConfig runs.
 */
package de.bratedex.main;

import de.bratedex.lobby.lobby;
import de.bratedex.lobby.lobbycmd;

import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Static so listeners can read settings without a plugin reference; it holds the object
	 * getConfig returns, which other classes reach through plugin.getConfig().
	 */
	public static FileConfiguration config;
	
	 public void onEnable() {
		 try {
			 Metrics metrics = new Metrics(this);
		    	metrics.start();
	        }catch(IOException e) {
	        }
		 getServer().getPluginManager().registerEvents(this, this);
		 this.loadConfig();
		 this.registerCommands();
		 this.registerEvents();
		 System.out.println("[Titan] Wurde Erfolgreich Geladen!");
		 System.out.println("[Titan] Made by ExampleDev");
		 System.out.println("[Titan] channel.example/ExampleDev");
		 
	 }
	 public void loadConfig() { 
		  config = this.getConfig();
		  config.addDefault("shield", false);
		  config.addDefault("flying", false);
		  config.addDefault("mute", false);
		  config.addDefault("LobbySystemEnable", true);
		  config.addDefault("LobbyBreak", true);
		  config.addDefault("LobbyPlace", true);
		  config.addDefault("LobbyHunger", true);
		  config.addDefault("LobbyDamage", true);
		  // copyDefaults together with saveConfig writes every missing key, with its default
		  // value, into config.yml on disk.
		  config.options().copyDefaults(true);
		  this.saveConfig();
	 }
	 
	 public void onDisable() {
		 System.out.println("[Titan] Wurde Erfolgreich Dissabled!");
		 System.out.println("[Titan] Made by ExampleDev");
		 System.out.println("[Titan] channel.example/ExampleDev");
	 }
	 
	 public void registerEvents() {
		    getServer().getPluginManager().registerEvents(new schutzschild(this), this);
		    getServer().getPluginManager().registerEvents(new fly(this), this);
		    getServer().getPluginManager().registerEvents(new playerevent(this), this);
		    // Read once at startup, so changing LobbySystemEnable only takes effect after a
		    // restart.
		    if(config.getBoolean("LobbySystemEnable", true)) {
		    	getServer().getPluginManager().registerEvents(new lobby(this), this);
		    }
	 }
	 
	 public void registerCommands() {
		    getCommand("schutzschild").setExecutor(new comm(this));
		    getCommand("wartung").setExecutor(new lobbycmd());
		    // This is a second playerevent, separate from the one registered as a listener; the
		    // two share state only through the static globalmute field.
		    getCommand("gmute").setExecutor(new playerevent(this));
	 }
}
