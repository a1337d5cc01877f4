// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown command name throws NullPointerException here, while Bukkit's dispatchCommand
		// returns false.
		return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin(new File("plugins"));
		plugin.onEnable();
		World world = new World();
		world.getBlockAt(0, 64, 0).setType(Material.SLIME_BLOCK);
		Player steve = new Player("Steve", true);
		server.getPluginManager().callEvent(new PlayerMoveEvent(steve, new Location(world, 0.5, 65, 0.5, 0, 0)));
		System.out.println("Steve's velocity: " + steve.getVelocity());
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine();
			boolean player = line.startsWith("/");
			server.dispatchCommand(player ? steve : Bukkit.getConsoleSender(), player ? line.substring(1) : line);
		}
		plugin.onDisable();
	}
}
