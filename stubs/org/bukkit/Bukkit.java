// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.CommandSender;

public class Bukkit {

	private static final CommandSender CONSOLE = new CommandSender("CONSOLE", true);

	public static Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static CommandSender getConsoleSender() {
		return CONSOLE;
	}
}
