// Stand-in for 004's usage-statistics client: no statistics server is reachable, so it sends nothing.
package de.bratedex.main;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) throws IOException {
	}

	public void start() {
		System.out.println("[Metrics] No statistics server here: nothing is sent");
	}
}
