/*
 * Runs the plugin on the stub server, loading it from a fresh temporary folder for each test and
 * capturing System.out, where the stub CommandSender.sendMessage prints "[name] message". The
 * tests check the files written on enable, the command's replies to the console, a non-op and an
 * op, reloading edited files, and the launch from a slime block.
 */
package com.Garrato.SlimeLuncher;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SlimeLuncherTest {

	private static final PrintStream STDOUT = System.out;
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final Server server = new Server();
	private final Player op = new Player("Op", true);
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;
	private Path messages, config;

	@Before
	public void load() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		plugin = server.loadPlugin(folder.getRoot());
		// Created up front so a test can write Messages.yml and config.yml before onEnable reads
		// them.
		Path data = Files.createDirectories(plugin.getDataFolder().toPath());
		messages = data.resolve("Messages.yml");
		config = data.resolve("config.yml");
	}

	@After
	public void restore() {
		System.setOut(STDOUT);
	}

	private void assertPrinted(String text) {
		assertTrue(text, out.toString(UTF_8).contains(text));
	}

	@Test
	public void enableWritesDefaultsKeepsEditedTextsAndDisableSaysSo() throws Exception {
		Files.writeString(messages, "Messages:\n  Prefix: Edited\n");
		Files.writeString(config, "Prefix: Mine\n");
		plugin.onEnable();
		plugin.onDisable();
		assertPrinted("[CONSOLE] §aSlimeLuncher Plugin Enable.");
		assertPrinted("[CONSOLE] §cSlimeLuncher Plugin Disable.");
		// (?s) lets . span lines, so the edited Prefix must survive and a default NoConsole key
		// must be added.
		assertTrue(Files.readString(messages).matches("(?s).*Prefix: Edited\n.*NoConsole: .*"));
		assertTrue(Files.readString(config).matches("(?s)Prefix: Mine\n.*CommandHelp1: .*"));
	}

	@Test
	public void commandRefusesConsoleAndStrangersHelpsOpsAndReloadsEditedFiles() throws Exception {
		plugin.onEnable();
		server.dispatchCommand(Bukkit.getConsoleSender(), "slimeluncher");
		server.dispatchCommand(new Player("Guest", false), "slimeluncher reload");
		server.dispatchCommand(op, "slimeluncher");
		assertPrinted("[CONSOLE] §2[SlimeLuncher] §cYou must be a player");
		assertPrinted("[Guest] §2[SlimeLuncher] §cYou don't have permission");
		assertPrinted("[Op] §7/slimeluncher reload §f§oReloads the plugin");

		Files.writeString(messages, "Messages:\n  ConfigReload: Fresh\n");
		Files.writeString(config, "Prefix: Fresh\n");
		// This reload still prints the old ConfigReload text and only the next prints Fresh, so
		// replies use the texts loaded before the reload.
		assertTrue(server.dispatchCommand(op, "slimeluncher reload"));
		assertPrinted("[Op] §2[SlimeLuncher] §aSuccessfully reloaded Config!");
		assertEquals("Fresh", plugin.getConfig().getString("Prefix"));
		server.dispatchCommand(op, "slimeluncher reload");
		assertPrinted("[Op] §2[SlimeLuncher] Fresh");
	}

	@Test
	public void steppingOntoSlimeLaunchesForwardAndUpButAirDoesNot() throws Exception {
		plugin.onEnable();
		World world = new World();
		world.getBlockAt(0, 64, 0).setType(Material.SLIME_BLOCK);
		// Yaw 90 and pitch 0 give direction (-1, 0, about 6e-17); times two with Y set to 1 that
		// is (-2, 1, near 0), hence the 1e-9 tolerance.
		Location onSlime = new Location(world, 0.5, 65, 0.5, 90, 0);
		server.getPluginManager().callEvent(new PlayerMoveEvent(op, onSlime));
		Vector velocity = op.getVelocity();
		assertEquals(-2, velocity.x(), 1e-9);
		assertEquals(1, velocity.y(), 1e-9);
		assertEquals(0, velocity.z(), 1e-9);
		// Still AIR at y 65, so the handler did not move the event's own location down onto the
		// slime.
		assertEquals(Material.AIR, onSlime.getBlock().getType());
		Player walker = new Player("Walker", false);
		// The block under (5, 65, 5) was never set, so it is AIR and velocity stays zero.
		server.getPluginManager().callEvent(new PlayerMoveEvent(walker, new Location(world, 5, 65, 5, 0, 0)));
		assertEquals(new Vector(0, 0, 0), walker.getVelocity());
	}
}
