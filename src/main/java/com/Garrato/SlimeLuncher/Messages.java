/*
 * An enum of the plugin's chat messages, each holding a YAML path in Messages.yml and a default
 * text. loadLang creates the file if needed, writes defaults for any absent paths, saves the file
 * and stores the loaded configuration in the shared static LANG. getString and getList read from
 * LANG, so loadLang, setFile or reloadConfiguration must run before any lookup.
 */
package com.Garrato.SlimeLuncher;

import com.Garrato.SlimeLuncher.Utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Messages {
	PREFIX("Messages.Prefix", "&2[SlimeLuncher] "),
	NO_PERMISSON("Messages.NoPermission", "&cYou don't have permission this command!"),
	NO_CONSOLE("Messages.NoConsole", "&cYou must be a player to use this command!"),
	CONFIG_RELOAD("Messages.ConfigReload", "&aSuccessfully reloaded Config!"),
	;

	private String path;
	private Object message;
	/**
	 * Shared by all constants and null until it is first set, so a lookup before loading throws a
	 * NullPointerException.
	 */
	private static YamlConfiguration LANG;

	private Messages(String path, Object message) {
		this.path = path;
		this.message = message;
	}

	public String getPath() {
		return this.path;
	}

	public static void setFile(YamlConfiguration config) {
		LANG = config;
	}

	public String getKey() {
		// For example, NO_CONSOLE becomes "no_console" and then "no-console".
		return name().toLowerCase().replace("_", "-");
	}

	public String getString() {
		String message = LANG.getString(this.path);
		if (message == null) {
			Bukkit.getLogger().info("Missing lang data: " + this.path);
			// Fall back to the built-in default text
			message = String.valueOf(this.message);
		}
		// The '&' codes become colour codes, so the default "&cYou must be..." shows as red text.
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	public List<String> getList() {
		List<String> l = LANG.getStringList(this.path);
		if (l == null) {
			Bukkit.getLogger().info("Missing lang data: " + this.path);
		}
		return l;
	}

	public Object getMessage() {
		return this.message;
	}
	
	public static void reloadConfiguration() {
		// Unlike loadLang, this does not write defaults back, so getString falls back to the enum
		// text for any path missing from the file.
		LANG = YamlConfiguration.loadConfiguration(new File(Utils.getInstance().getDataFolder(), "Messages.yml"));
	}

	public static void loadLang(Main plugin) {
		File lang = new File(plugin.getDataFolder(), "Messages.yml");
		Logger LOGS = Bukkit.getLogger();
		if (!lang.exists()) {
			try {
				plugin.getDataFolder().mkdir();
				lang.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				LOGS.severe("[SlimeLuncher] Couldn't create language file.");
			}
		}
		// A newly created empty file loads as an empty configuration, so every path is then filled
		// from the defaults below.
		YamlConfiguration conf = YamlConfiguration.loadConfiguration(lang);
		for (Messages item : values()) {
			// Only absent paths are filled, so text already edited in the file is kept.
			if (conf.get(item.getPath()) == null) {
				conf.set(item.getPath(), item.getMessage());
			}
		}
		// LANG is set before saving, so lookups work even if the save below fails.
		Messages.setFile(conf);
		try {
			conf.save(lang);
		} catch (IOException e) {
			LOGS.log(Level.WARNING, "SlimeLuncher: SlimeLuncher to save Messages.yml.");
			e.printStackTrace();
		}
	}
}
