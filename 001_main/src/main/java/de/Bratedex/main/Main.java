/*
 * Plugin entry point: on enable it hooks up the chat-mute command and three listeners, and prints
 * a load or unload line to standard output.
 */
package de.Bratedex.main;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {

        getServer().getPluginManager().registerEvents(this, this);

        registerCommands();
        registerEvents();


        System.out.println("[Titan] Wurde Erfolgreich Geladen!");
    }

    @Override
    public void onDisable() {

        System.out.println("[Titan] Wurde Erfolgreich Dissabled!");
    }

    public void registerEvents() {
        getServer().getPluginManager().registerEvents(new schutzschild(this), this);
        getServer().getPluginManager().registerEvents(new fly(this), this);
        getServer().getPluginManager().registerEvents(new playerevent(this), this);

    }

    public void registerCommands() {
        // Separate instance from the listener registered in registerEvents; both see one mute
        // state because that flag is static.
        getCommand("gmute").setExecutor(new playerevent(this));
    }


}
