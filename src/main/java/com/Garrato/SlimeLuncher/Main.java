/*
 * Bootstraps the plugin: on enable it stores a static instance, registers listeners, writes
 * default message strings into config.yml, loads language data and binds the slimeluncher command
 * to a separate executor. The five config keys set in loadConfig supply the prefix and messages
 * that onCommand uses. onCommand checks the sender type, then permission, then arguments before
 * handling reload. A reload rereads config.yml and applies the same defaults again, so keys
 * missing from the file are restored on save.
 */
package com.Garrato.SlimeLuncher;

import com.Garrato.SlimeLuncher.PluginCommands.SlimeLuncherCommands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static Main INSTANCE;

	@Override
	public void onEnable() {
		// Assigned first so the static reference is already set when the later startup steps run.
		INSTANCE = this;
		getServer().getPluginManager().registerEvents(this, this);
		SlimeLuncher();
		loadConfig();
		Messages.loadLang(this);
		getCommand("slimeluncher").setExecutor(new SlimeLuncherCommands(this));
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "SlimeLuncher Plugin Enable.");

	}

	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "SlimeLuncher Plugin Disable.");
	}

	public void SlimeLuncher() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new SlimeLuncher(this), this);
	}
	  public void loadConfig() {
		    FileConfiguration cfg = getConfig();
		    cfg.addDefault("Prefix", "&7[&aSlimeLuncher&7] ");
		    cfg.addDefault("NoPermission", "&cYou don't have permission!");
		    cfg.addDefault("CommandHelp1", "&6/slimeluncher reload");
		    cfg.addDefault("AllowCommand", "&cYou must be a player to use this command!");
		    cfg.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");
		    // With copyDefaults on, saveConfig writes any key absent from config.yml with its
		    // default value and keeps values already in the file.
		    cfg.options().copyDefaults(true);
		    getConfig().options().copyDefaults(true);
		    saveConfig();
		  }
	
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    FileConfiguration cfg = getConfig();
	    // Translate '&' color codes from the config into Minecraft section-sign codes
	    String prefix = cfg.getString("Prefix").replace("&", "§");
	    String noperm = cfg.getString("NoPermission").replace("&", "§");
	    String ac = cfg.getString("AllowCommand").replace("&", "§");
	    String rc = cfg.getString("ReloadCommand").replace("&", "§");
	    String ch1 = cfg.getString("CommandHelp1").replace("&", "§");
		
		// A console sender gets the player-only message before any permission check is made.
		if (cmd.getName().equalsIgnoreCase("slimeluncher") && !(sender instanceof Player))
		{
			Bukkit.getConsoleSender().sendMessage(prefix + ac);
			return false;
		}
		if (!sender.hasPermission("slimeluncher.command"))
		{
			sender.sendMessage(prefix + noperm);
			return false;
		}
		// With no arguments only the help line is sent, and returning false also lets Bukkit show
		// the command's usage text.
		if (args.length == 0)
		{
			sender.sendMessage(prefix + ch1);
			return false;
		}
		if (args[0].equals("reload"))
		{
			if (!sender.hasPermission("slimeluncher.reload"))
			{
				sender.sendMessage(prefix + noperm);
				return false;
			}
		      // This is sent before the reload, so the confirmation uses the message text loaded
		      // before reloading.
		      sender.sendMessage(prefix + rc);
		      
		        // reloadConfig replaces the in-memory configuration with a fresh read of the file
		        // and does not keep the defaults added in code, so they are added again below.
		        reloadConfig();
		        
		        FileConfiguration cfg1 = getConfig();
		        
		        cfg1.addDefault("Prefix", "&7[&aSlimeLuncher&7] ");
		        cfg1.addDefault("NoPermission", "&cYou don't have permission!");
		        cfg1.addDefault("CommandHelp1", "&6/slimeluncher reload");
		        cfg1.addDefault("AllowCommand", "&cYou must be a player to use this command!");
		        cfg1.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");		        
		        cfg1.options().copyDefaults(true);
		        getConfig().options().copyDefaults(true);
		        saveConfig();
		        return true;
		}
		return false;
	  }
	  
}
