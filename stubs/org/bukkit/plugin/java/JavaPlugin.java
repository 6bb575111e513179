// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public void onEnable() {}

	public FileConfiguration getConfig() {
		// Parses config.yml as properties, not YAML like Bukkit.
		if (config.isEmpty()) try { config.load(getClass().getResourceAsStream("/config.yml")); } catch (IOException e) { throw new RuntimeException(e); }
		return config;
	}
}
