/*
 * Runs the built plug-in through Server.console and checks its output for metrics start-up, config
 * defaults, chat mute, feather flight and the damage shield. It also covers lobby rules,
 * /schutzschild, /wartung, maintenance logins and the server-list ping. The config helper writes
 * plugins/Titan/config.yml into the test's temporary server folder. Several tests run once without
 * it and again after switching one key on, showing that each feature follows its key.
 */
package de.bratedex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		return Server.console(new File("target/classes"), folder.getRoot(), lines);
	}

	private Path config(String yaml) throws Exception {
		Path config = folder.getRoot().toPath().resolve("plugins/Titan/config.yml");
		Files.createDirectories(config.getParent());
		return Files.write(config, yaml.getBytes());
	}

	@Test
	public void enableStartsMetricsKeepsConfigAndPrintsBanners() throws Exception {
		Path config = config("mute: true\nLobbyBreak: false\n");
		String out = run();
		// The metrics line must be printed before the load banner.
		assertTrue(out.startsWith("[Metrics] No statistics server here: nothing is sent\n[Titan] Wurde Erfolgreich Geladen!\n") && out.contains("Dissabled!\n"));
		// Both existing keys keep their values and order. The six missing keys are appended:
		// shield and flying as false, and the four lobby keys as true.
		assertEquals("mute: true\nLobbyBreak: false\nshield: false\nflying: false\nLobbySystemEnable: true\nLobbyPlace: true\nLobbyHunger: true\n"
				+ "LobbyDamage: true\n", new String(Files.readAllBytes(config)));
	}

	@Test
	public void gmuteTogglesForTitanChatWhileMuteIsOn() throws Exception {
		assertFalse(run("join Ann Titan.chat", "Ann /gmute").contains("disabled"));
		config("mute: true");
		String m = "§8[§7Titan§8]§7 The Global chat has been ";
		assertTrue(run("join Ann Titan.chat", "join Bob", "Bob /gmute", "Ann /gmute", "console /GMUTE").contains("Bob joined\n[Ann] " + m
				+ "disabled!\n[Bob] " + m + "disabled!\n" + m + "disabled!\n[Ann] " + m + "enabled!\n[Bob]"));
	}

	@Test
	public void mutedChatIsCancelledWithoutTitanBypass() throws Exception {
		config("mute: true");
		String out = run("join Ann Titan.chat", "join Cid Titan.bypass", "Ann /gmute", "Ann chat hi", "Cid chat yo");
		assertTrue(out.contains("[Ann] §cGlobal Chat is currently disabled!\nAsyncPlayerChatEvent cancelled\n[Ann] <Cid> yo\n[Cid] <Cid> yo"));
		assertFalse(out.contains("<Ann> hi"));
	}

	@Test
	public void featherRightClickOnABlockTogglesFlightWhileFlyingIsOn() throws Exception {
		String[] lines = { "join Ann Titan.fly", "Ann interact RIGHT_CLICK_AIR FEATHER", "Ann interact RIGHT_CLICK_BLOCK FEATHER",
				"Ann interact RIGHT_CLICK_BLOCK FEATHER" };
		assertFalse(run(lines).contains("allowFlight"));
		config("flying: true");
		// The air click must do nothing. Had it enabled flight, the block clicks would disable and
		// then enable again, but the pattern allows only the [Titan] line after the one disable.
		assertTrue(run(lines).matches("(?s).*Ann joined\n"
				+ "Ann allowFlight true\n.*Enabled Flying\nAnn flying true\nsound CREEPER_HISS\n.*Disabled\nAnn allowFlight false\nAnn flying false\n\\[Titan].*"));
	}

	@Test
	public void shieldOutranksLobbyDamageWhileShieldIsOn() throws Exception {
		assertFalse(run("join Ann Titan.shield", "Ann damage").contains("cancelled"));
		config("shield: true");
		// Bob lacks Titan.shield, and with LobbyDamage at its default of true nothing else cancels
		// his damage.
		assertFalse(run("join Bob", "Bob damage").contains("cancelled"));
		assertTrue(run("join Ann Titan.shield", "Ann damage").contains("EntityDamageEvent cancelled"));
	}

	@Test
	public void schutzschildSendsItsLines() throws Exception {
		String out = run("join Ann", "Ann /schutzschild");
		assertTrue(out.contains("Ann joined\n[Ann] Still in Programming\n[Ann] Still Coding"));
		assertTrue(out.contains("Progress 3%\n[Titan]"));
	}

	@Test
	public void lobbyRulesFollowTheirKeys() throws Exception {
		String[] lines = { "join Bob", "Bob break", "Bob place", "Bob hunger", "Bob damage" };
		assertFalse(run(lines).contains("cancelled"));
		String off = "LobbyBreak: false\nLobbyPlace: false\nLobbyHunger: false\nLobbyDamage: false\n";
		config(off);
		// With the four lobby keys false, each event is cancelled in script order, and break and
		// place each send a German notice first.
		assertTrue(run(lines).matches("(?s).*Bob joined\n.*nicht abbauen\nBlockBreakEvent cancelled\n.*nichts Platzieren\nBlockPlaceEvent cancelled\n"
				+ "FoodLevelChangeEvent cancelled\nEntityDamageEvent cancelled\n.*"));
		// LobbySystemEnable false turns every lobby rule off, although the four keys stay false.
		config(off + "LobbySystemEnable: false\n");
		assertFalse(run(lines).contains("cancelled"));
	}

	@Test
	public void wartungShowsAndSwitchesMaintenance() throws Exception {
		assertTrue(run("join Ann", "Ann /wartung", "Ann /wartung status", "Ann /wartung an", "Ann /wartung status", "Ann /wartung aus").matches(
				"(?s).*\\[Ann].*Benutze bitte.*nicht aktiv\n.*Watung wurde Aktiviert\n.*Wartung ist aktiv\n.*wurde DeAktiviert\n\\[Titan].*"));
	}

	@Test
	public void maintenanceAdmitsOnlyWhitelistedPlayersAndOperators() throws Exception {
		// Bob, neither whitelisted nor an operator, gets the kick text at pre-login, while Cid
		// (whitelisted) and Dan (op) join.
		String out = run("console /wartung an", "join Bob", "whitelist Cid", "join Cid", "op Dan", "join Dan");
		assertTrue(out.contains("Bob kicked: \n§7Der Server ist momentan in §cWartung \n"));
		assertTrue(out.contains("\nCid joined\nDan joined\n"));
	}

	@Test
	public void pingShowsMaintenance() throws Exception {
		assertTrue(run("ping").contains("motd A Minecraft Server, max players 20"));
		// Turning maintenance on changes the ping to the maintenance motd and a maximum of 0
		// players, against the console's defaults of the plain motd and 20.
		assertTrue(run("join Ann", "Ann /wartung an", "ping").contains("§4Wartungsarbeiten, max players 0"));
	}
}
