/*
 * Runs the built plug-in through Server.console with scripted lines and checks the printed output.
 * It covers the enable and disable banners, the /gmute chat mute, feather flight, the damage
 * shield and /inprogramming. The TemporaryFolder rule gives each test its own server folder, which
 * the first test uses to preset plugins/Titan/config.yml before enabling.
 */
package de.Bratedex.main;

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

	@Test
	public void enableResetsConfigAndPrintsBanners() throws Exception {
		Path config = folder.getRoot().toPath().resolve("plugins/Titan/config.yml");
		Files.createDirectories(config.getParent());
		// Every switch starts true, so the assertion below shows that enabling rewrites all three
		// keys to false, in the order shield, flying, mute.
		Files.write(config, "shield: true\nflying: true\nmute: true\n".getBytes());
		String out = run();
		assertTrue(out.startsWith("[Titan] Wurde Erfolgreich Geladen!\n") && out.contains("[Titan] Wurde Erfolgreich Dissabled!\n"));
		assertEquals("shield: false\nflying: false\nmute: false\n", new String(Files.readAllBytes(config)));
	}

	@Test
	public void gmuteTogglesForTitanChatOnly() throws Exception {
		String m = "§8[§7Titan§8]§7 The Global chat has been ";
		// The disabled text appears three times: once per joined player and once as the unprefixed
		// copy that broadcastMessage prints. Bob's own /gmute adds nothing, since he lacks
		// Titan.chat.
		assertTrue(run("join Ann Titan.chat", "join Bob", "Bob /gmute", "Ann /gmute", "console /GMUTE").contains("Bob joined\n[Ann] " + m
				+ "disabled!\n[Bob] " + m + "disabled!\n" + m + "disabled!\n[Ann] " + m + "enabled!\n[Bob]"));
	}

	@Test
	public void mutedChatIsCancelledWithoutTitanBypass() throws Exception {
		String out = run("join Ann Titan.chat", "join Cid Titan.bypass", "Ann /gmute", "Ann chat hi", "Cid chat yo");
		// Ann has no Titan.bypass, so her message yields her notice and the cancel line and is
		// never delivered. Cid's bypass lets his message reach both players.
		assertTrue(out.contains("[Ann] §cGlobal Chat is currently disabled!\nAsyncPlayerChatEvent cancelled\n[Ann] <Cid> yo\n[Cid] <Cid> yo"));
		assertFalse(out.contains("<Ann> hi"));
	}

	@Test
	public void featherRightClickTogglesFlightForTitanFly() throws Exception {
		assertTrue(run("join Ann Titan.fly", "join Bob", "Ann interact RIGHT_CLICK_AIR FEATHER", "Ann interact RIGHT_CLICK_BLOCK FEATHER",
				"Ann interact RIGHT_CLICK_AIR", "Ann interact LEFT_CLICK_AIR FEATHER", "Bob interact RIGHT_CLICK_AIR FEATHER").matches("(?s).*Bob joined\n"
				+ "Ann allowFlight true\n.*Enabled Flying\nAnn flying true\nsound CREEPER_HISS\n.*Disabled\nAnn allowFlight false\nAnn flying false\n\\[Titan].*"));
	}

	@Test
	public void shieldCancelsDamageForTitanShield() throws Exception {
		assertFalse(run("join Bob", "Bob damage").contains("cancelled"));
		assertTrue(run("join Ann Titan.shield", "Ann damage").contains("EntityDamageEvent cancelled"));
	}

	@Test
	public void inProgrammingSendsItsLines() throws Exception {
		// The replies reach Ann although she joined without any permissions.
		String out = run("join Ann", "Ann /inprogramming");
		assertTrue(out.contains("Ann joined\n[Ann] Still in Programming\n[Ann] Still Coding"));
		assertTrue(out.contains("good coder :D\n[Titan]"));
	}
}
