/*
 * Runs the slimeluncher command. Console senders are refused, and so is anyone without
 * slimeluncher.admin. With no arguments it shows a usage line, and "reload" re-reads Messages.yml
 * and the plugin config. Returning false makes Bukkit also show the command's usage text.
 */
package com.Garrato.SlimeLuncher.PluginCommands;

import com.Garrato.SlimeLuncher.Main;
import com.Garrato.SlimeLuncher.Messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SlimeLuncherCommands implements CommandExecutor {

	private Main plugin;

	public SlimeLuncherCommands(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("slimeluncher")) {
			if (!(sender instanceof Player)) {
				Bukkit.getConsoleSender().sendMessage(Messages.PREFIX.getString() + Messages.NO_CONSOLE.getString());
				return false;
			}
		}
		if (!(sender.hasPermission("slimeluncher.admin"))) {
			sender.sendMessage(Messages.PREFIX.getString() + Messages.NO_PERMISSON.getString());
			return false;
		}

		if (args.length == 0) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7/slimeluncher reload &f&oReloads the plugin"));
			return false;
		}

		// The match is case-sensitive, so "Reload" falls through to the final return false.
		if (args[0].equals("reload")) {
			if (!(sender.hasPermission("slimeluncher.admin"))) {
				sender.sendMessage(Messages.PREFIX.getString() + Messages.NO_PERMISSON.getString());
				return false;
			}
			// The confirmation is sent before reloading, so its text comes from the messages
			// loaded earlier.
			sender.sendMessage(Messages.PREFIX.getString() + Messages.CONFIG_RELOAD.getString());
			Messages.reloadConfiguration();
			// reloadConfig re-reads config.yml from disk, and saveConfig then writes that freshly
			// loaded copy back.
			plugin.reloadConfig();
			plugin.saveConfig();
			return true;
		}
		return false;
	}
}
