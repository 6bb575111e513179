// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	/**
	 * Missing key throws; Bukkit gives 0.
	 */
	public int getInt(String path) { return Integer.parseInt(getProperty(path)); }
	public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
}
