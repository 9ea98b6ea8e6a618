// Stand-in for the Minecraft server: runs one plug-in from console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class with a console loop here; Bukkit's Server is an interface that the server software
 * implements.
 */
public class Server {

	final Set<String> ops = new HashSet<>();
	final Set<String> whitelist = new HashSet<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("."), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(System.out, true, "UTF-8"));
	}

	public static void run(File file, File folder, BufferedReader in, PrintStream out) throws Exception {
		PrintStream old = System.out;
		System.setOut(out);
		try {
			Server server = new Server();
			Bukkit.server = server;
			JavaPlugin plugin = JavaPlugin.load(file, folder);
			plugin.onEnable();
			for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
				server.console(plugin, line.trim().split(" +"));
			}
			plugin.onDisable();
		} finally {
			System.setOut(old);
		}
	}

	public static String console(File file, File folder, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		run(file, folder, new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, unlike Bukkit's Server.broadcastMessage, which returns the number of
	 * recipients.
	 */
	void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		System.out.println(message);
	}

	private void console(JavaPlugin plugin, String[] words) {
		switch (words[0]) {
		case "op":
			ops.add(words[1]);
			return;
		case "whitelist":
			whitelist.add(words[1]);
			return;
		case "join":
			AsyncPlayerPreLoginEvent login = new AsyncPlayerPreLoginEvent(words[1]);
			call(login);
			if (login.getLoginResult() == AsyncPlayerPreLoginEvent.Result.ALLOWED) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				System.out.println(words[1] + " joined");
			} else {
				System.out.println(words[1] + " kicked: " + login.getKickMessage());
			}
			return;
		case "console":
			plugin.getCommand(words[1].substring(1)).execute(new CommandSender("CONSOLE"), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			return;
		case "ping":
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
			call(ping);
			System.out.println("motd " + ping.getMotd() + ", max players " + ping.getMaxPlayers());
			return;
		}
		Player player = players.get(words[0]);
		String what = words.length > 1 ? words[1] : "";
		if (player == null) {
			System.out.println(words[0] + " is not online");
		} else if (what.startsWith("/")) {
			Command command = plugin.getCommand(what.substring(1));
			if (command == null) {
				player.sendMessage("Unknown command");
			} else {
				command.execute(player, what.substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} else if (what.equals("chat")) {
			if (call(new AsyncPlayerChatEvent(player))) {
				for (Player to : players.values()) {
					to.sendMessage("<" + words[0] + "> " + String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
				}
			}
		} else if (what.equals("interact")) {
			Action action = Action.valueOf(words[2]);
			ItemStack item = words.length > 3 ? new ItemStack(Material.valueOf(words[3])) : null;
			call(new PlayerInteractEvent(player, action, item, action.name().endsWith("_BLOCK") ? new Block() : null));
		} else if (what.equals("break")) {
			call(new BlockBreakEvent(player));
		} else if (what.equals("place")) {
			call(new BlockPlaceEvent(player));
		} else if (what.equals("hunger")) {
			call(new FoodLevelChangeEvent());
		} else if (what.equals("damage")) {
			call(new EntityDamageEvent(player));
		}
	}

	private boolean call(Event event) {
		pluginManager.callEvent(event);
		boolean refused = event.isCancelled() || event instanceof BlockPlaceEvent && !((BlockPlaceEvent) event).canBuild();
		if (refused) {
			System.out.println(event.getClass().getSimpleName() + " cancelled");
		}
		return !refused;
	}
}
