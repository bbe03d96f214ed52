/*
 * Runs the plugin inside the in-process Server and checks, from what gets printed, its config
 * file, its butcher and help commands, config reload and the timed sweep. Before each test,
 * startServer deletes the config file, sends standard output into a buffer and builds a new
 * Server, whose constructor creates and enables the plugin. Each test then feeds command lines
 * through said and compares the captured text, or advances the shared scheduler by calling tick
 * directly.
 */
package fr.braratia.EasyButcherManager;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.junit.*;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	static final String PREFIX = "§8[§6EasyButcherManager§8] ";
	File config = new File("plugins/EasyButcherManager/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void startServer() {
		// The file is deleted before the Server starts, so the plugin begins from its defaults and
		// not from a file an earlier test left behind.
		config.delete();
		// Every sendMessage ends up in System.out, so redirecting it captures both console and
		// player output.
		System.setOut(new PrintStream(out, true));
		server = new Server();
	}

	/**
	 * Runs the lines in order, then returns and clears everything printed since the last call, so
	 * each assertion sees only its own output. With no lines it only drains what scheduler ticks
	 * printed.
	 */
	String said(String... lines) {
		for (String line : lines) server.run(line);
		String said = out.toString();
		out.reset();
		return said;
	}

	@Test
	public void startSavesTheDefaults() throws IOException {
		assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(new FileInputStream(config)));
	}

	@Test
	public void butcherRemovesTheMobsForAnOp() {
		assertEquals("[guest] " + PREFIX + "§6§lNo Permission!\n[guest] (sound ITEM_BREAK)\n", said("summon zombie", "summon cow", "op admin", "as guest butcher"));
		assertEquals("[admin] " + PREFIX + "§6Removed §b2 §6mobs§r\n", said("as admin butcher"));
		// The first butcher already removed the zombie and the cow. The player entities for guest
		// and admin stay in the world but are not counted, so this call reports 0.
		assertTrue(said("as admin butcher").contains("§b0"));
	}

	@Test
	public void helpIsForPlayers() {
		assertEquals("§cYou had to be a player!\n", said("easybutchermanager"));
		assertTrue(said("as guest easybutchermanager").endsWith("reload\n[guest] §7§m--------------------------------\n"));
	}

	@Test
	public void reloadTakesTheEditedConfig() throws IOException {
		Files.write(config.toPath(), "Message:\n  Prefix: '&aNew'".getBytes());
		// guest is refused because only admin was made op.
		assertEquals("[guest] (sound ITEM_BREAK)\n[guest] " + PREFIX + "§l§6§lNo Permission!\n", said("op admin", "as guest easybutchermanager reload"));
		Main plugin = Main.getInstance();
		assertEquals("[admin] " + PREFIX + "§bConfig Reload!\n", said("as admin easybutchermanager reload"));
		// Reload has to keep the same plugin instance.
		assertSame(plugin, Main.getInstance());
		// 1200 ticks reach the sweep broadcast, which now opens with the edited prefix, its &
		// shown as §.
		for (int tick = 0; tick < 1200; tick++) Bukkit.getScheduler().tick();
		assertTrue(said().startsWith("§aNew §6§lButched"));
	}

	@Test
	public void sweepTellsEveryone() {
		said("summon zombie", "op admin");
		// Ticks 1 to 1199 print nothing. The 1200th tick broadcasts once to the console and once
		// to admin, counting the zombie but not the admin player.
		for (int tick = 1; tick < 1200; tick++) Bukkit.getScheduler().tick();
		assertEquals("", said());
		Bukkit.getScheduler().tick();
		String broadcast = PREFIX + "§6§lButched : §b§l1 §6§lEntity\n";
		assertEquals(broadcast + "[admin] " + broadcast, said());
	}
}
