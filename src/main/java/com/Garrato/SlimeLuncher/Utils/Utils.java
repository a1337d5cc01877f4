/*
 * Static helpers that return the plugin instance stored in Main.INSTANCE and translate '&' colour
 * codes.
 */
package com.Garrato.SlimeLuncher.Utils;

import com.Garrato.SlimeLuncher.Main;

import org.bukkit.ChatColor;

public class Utils {

	public static Main getInstance() {
		return Main.INSTANCE;
	}

	public static String translate(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}
