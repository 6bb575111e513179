// Bukkit API stand-in; its main plays the server.
package org.bukkit;

import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		var yml = new Properties();
		// Read as Java properties, while Bukkit parses plugin.yml as YAML.
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
		var world = new World();
		var chest = new Location(world, 0, 64, 0);
		world.blocks.put(chest, Material.CHEST);
		world.blocks.put(chest.add(1, 0, 0), Material.CHEST);
		for (int i = 0; i < 8; i++) pluginManager.callEvent(new PlayerInteractEvent(new Player(world), Action.RIGHT_CLICK_BLOCK, chest.getBlock()));
		System.out.println("Bats spawned at " + world.spawned);
	}
}
