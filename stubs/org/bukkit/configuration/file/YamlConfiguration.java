// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileInputStream in = new FileInputStream(file)) {
			config.root = Objects.requireNonNullElse(new Yaml().load(in), config.root);
		} catch (IOException e) {
			// A missing or unreadable file gives an empty configuration.
		}
		return config;
	}
}
