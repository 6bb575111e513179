/*
 * Drives BBListener through the shared plugin manager: each test gets a fresh World with a chest,
 * fires PlayerInteractEvents and compares the recorded bat spawns, in order, with the expected
 * list.
 */
package me.Zennoto.BatBoxes;

import static org.junit.Assert.assertEquals;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.*;

public class BBListenerTest {
	/**
	 * Static, so onEnable runs only once; the plugin manager is static too, and each extra
	 * registration would add another listener receiving every event.
	 */
	static BatBoxes plugin = new BatBoxes();
	World world = new World();
	Location chest = new Location(world, 0, 64, 0);

	static {
		plugin.onEnable();
	}

	@Before
	public void placeChest() {
		world.blocks.put(chest, Material.CHEST);
		plugin.getConfig().setProperty("bat_spawn_chance", "100");
	}

	void click(Action action, Location at) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(new Player(world), action, at == null ? null : at.getBlock()));
	}

	@Test
	public void singleChestReleasesOneBat() {
		click(Action.RIGHT_CLICK_BLOCK, chest);
		assertEquals(List.of(Map.entry(EntityType.BAT, chest)), world.spawned);
	}

	@Test
	public void doubleChestReleasesSecondBatOnlyWhenSet() {
		world.blocks.put(chest.add(1, 0, 0), Material.CHEST);
		click(Action.RIGHT_CLICK_BLOCK, chest);
		plugin.getConfig().setProperty("spawn_two_from_doublechest", "false");
		click(Action.RIGHT_CLICK_BLOCK, chest);
		// The first click, with the loaded default, is expected to release bats at both halves;
		// once the switch is false, only the clicked half releases one.
		assertEquals(List.of(Map.entry(EntityType.BAT, chest), Map.entry(EntityType.BAT, chest.add(1, 0, 0)), Map.entry(EntityType.BAT, chest)), world.spawned);
	}

	@Test
	public void releasesNothing() {
		click(Action.LEFT_CLICK_BLOCK, chest);
		click(Action.RIGHT_CLICK_AIR, null);
		click(Action.RIGHT_CLICK_BLOCK, chest.add(1, 0, 0));
		plugin.getConfig().setProperty("bat_spawn_chance", "0");
		click(Action.RIGHT_CLICK_BLOCK, chest);
		assertEquals(List.of(), world.spawned);
	}
}
