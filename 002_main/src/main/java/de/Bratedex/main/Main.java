/*
 * Bukkit plugin entry point: on enable it registers itself as a listener, rewrites the config,
 * attaches two command executors and three listeners, then logs to standard output. Each listener
 * and executor receives this plugin instance, through which it can reach the public config field.
 */
package de.Bratedex.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public FileConfiguration config;
	
	@Override
	public void onEnable() {

		getServer().getPluginManager().registerEvents(this, this);
		
		loadConfig();
		
		registerCommands();
		registerEvents();
		
		
		
		System.out.println("[Titan] Wurde Erfolgreich Geladen!");
		System.out.println("[Titan] Made by ExampleDev");
		System.out.println("[Titan] channel.example/ExampleDev");
	}

	public void loadConfig() {
		config = this.getConfig();
		// This runs on every enable, so shield, flying and mute are forced back to false and
		// saved, replacing whatever values were stored before.
		config.set("shield", false);
		config.set("flying", false);
		config.set("mute", false);
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public void onDisable() {
		System.out.println("[Titan] Wurde Erfolgreich Dissabled!");
		System.out.println("[Titan] Made by ExampleDev");
		System.out.println("[Titan] channel.example/ExampleDev");
	}
	
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new schutzschild(this), this);
		getServer().getPluginManager().registerEvents(new fly(this), this);
		getServer().getPluginManager().registerEvents(new playerevent(this), this);
	}
	
	public void registerCommands() {
		// This executor is a new object, separate from the listener registered above, so the two
		// do not share any instance state.
		getCommand("gmute").setExecutor(new playerevent(this));
		getCommand("InProgramming").setExecutor(new comm(this));
	}
	
	
}
