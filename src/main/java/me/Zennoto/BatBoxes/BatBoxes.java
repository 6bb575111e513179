/*
 * Registers a new BBListener, given this plugin, with the plugin manager when enabled.
 */
package me.Zennoto.BatBoxes;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BatBoxes extends JavaPlugin {
	@Override
	public void onEnable()
	{
		Bukkit.getPluginManager().registerEvents(new BBListener(this), this);
	}
}
