/*
 * Plugin entry point: on enable it writes default feature switches to the config, then registers
 * listeners and command executors that read those switches through the plugin reference.
 */
package de.Bratedex.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public FileConfiguration config;


	//enable
	@Override
	public void onEnable() {
		
		
		getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		registerCommands();
		registerEvents();
		
		System.out.println("[Titan] Wurde Erfolgreich Geladen!");
		System.out.println("[Titan] Made by SampleDev");
		System.out.println("[Titan] youtube.com/SampleDev");
		
	}
	
	//loadconfig
	
	public void loadConfig() {
		config = this.getConfig();
		config.addDefault("shield", false);
		config.addDefault("flying", false);
		config.addDefault("mute", false);
		// copyDefaults with saveConfig adds only missing keys to the file on disk, so edited
		// values survive and a fresh install starts with every switch false.
		config.options().copyDefaults(true);
		saveConfig();
	}
	
	//disable
	@Override
	public void onDisable() {
		System.out.println("[Titan] Wurde Erfolgreich Dissabled!");
		System.out.println("[Titan] Made by SampleDev");
		System.out.println("[Titan] youtube.com/SampleDev");
	}
	

	//registerevent
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new schutzschild(this), this);
		getServer().getPluginManager().registerEvents(new fly(this), this);
		getServer().getPluginManager().registerEvents(new playerevent(this), this);
	
	}

	//registercmds
	public void registerCommands() {

		// A second playerevent object is made here; it agrees with the registered listener because
		// the mute flag is static.
		this.getCommand("gmute").setExecutor(new playerevent(this));
		this.getCommand("InProgramming").setExecutor(new comm(this));
		
	}

}
