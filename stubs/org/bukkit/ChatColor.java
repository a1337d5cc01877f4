// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN("§a"), RED("§c");

	private final String code;

	ChatColor(String code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return code;
	}

	// The char before a colour or format code becomes '§'.
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\" + altColorChar + "(?=[0-9a-fk-orx])", "§");
	}
}
