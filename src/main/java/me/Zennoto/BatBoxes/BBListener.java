/*
 * Spawns bats at a chest when a player right-clicks it, if a percentage roll against the plugin
 * config succeeds. The interact handler checks the click, rolls the chance, then uses the
 * neighbour scans to decide whether a second bat goes at an adjacent chest. Both scans test the
 * four horizontal neighbours in the same order, so they agree on which chest counts.
 */
package me.Zennoto.BatBoxes;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BBListener implements Listener {
	/**
	 * Used only to read config values; set once in the constructor.
	 */
	BatBoxes plugin;

	public BBListener(BatBoxes instance)
	{
		plugin = instance;
	}


	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {

		Player player = event.getPlayer();

		// A click on air has no block, so the null test must come before reading its type.
		if (event.getClickedBlock() != null)
			if ((event.getClickedBlock().getType() == Material.CHEST) && (event.getAction() == Action.RIGHT_CLICK_BLOCK))
			{

				Location chestLoc = event.getClickedBlock().getLocation();
				World batWorld = player.getWorld();

														//Verify if you are gonna spawn a bat
														if (!batSpawnChance())
															return;

				// A chest counts as double if any of its four horizontal neighbours is a chest;
				// with spawn_two_from_doublechest off, a double chest still gets one bat.
				if (isChestDbl(chestLoc)) {
												if (plugin.getConfig().getBoolean("spawn_two_from_doublechest"))
												{
													Location otherChestLoc = getOtherChest(chestLoc);
													batWorld.spawnEntity(chestLoc, EntityType.BAT);
													batWorld.spawnEntity(otherChestLoc, EntityType.BAT);
												} else
													batWorld.spawnEntity(chestLoc, EntityType.BAT);

				} else
					batWorld.spawnEntity(chestLoc, EntityType.BAT);


			}
	}

	public boolean isChestDbl (Location chestLoc)
	{
		// Cloning keeps the caller's location unchanged, since add changes the Location in place.
		Material bmat1 = chestLoc.clone().add(-1,0,0).getBlock().getType();
		Material bmat2 = chestLoc.clone().add(1,0,0).getBlock().getType();
		Material bmat3 = chestLoc.clone().add(0,0,-1).getBlock().getType();
		Material bmat4 = chestLoc.clone().add(0,0,1).getBlock().getType();

		if (bmat1 == Material.CHEST)
			return true;
		else if (bmat2 == Material.CHEST)
			return true;
		else if (bmat3 == Material.CHEST)
			return true;
		else if (bmat4 == Material.CHEST)
			return true;
		else
		return false;
	}

	public boolean batSpawnChance ()  {

		Random random = new Random();

		// bat_spawn_chance is read as a percentage: a roll of 1 to 100 spawns at or below it.
		int batSpawnChance = plugin.getConfig().getInt("bat_spawn_chance");

		// nextInt(100) gives 0 to 99, so the roll is 1 to 100; a chance of 25 spawns on rolls 1 to
		// 25, 0 or less never spawns, and 100 or more always does.
		int batSpawn = 1 + random.nextInt(100);

		if (batSpawn <= batSpawnChance)
			return true;

		return false;
	}

	public Location getOtherChest(Location chestLoc)
	{
		Location bpos1 = chestLoc.clone().add(-1,0,0);
		Location bpos2 = chestLoc.clone().add(1,0,0);
		Location bpos3 = chestLoc.clone().add(0,0,-1);
		Location bpos4 = chestLoc.clone().add(0,0,1);
		Material bmat1 = bpos1.getBlock().getType();
		Material bmat2 = bpos2.getBlock().getType();
		Material bmat3 = bpos3.getBlock().getType();
		Material bmat4 = bpos4.getBlock().getType();

		// Neighbours are checked west, east, north, then south, and the first chest wins; with
		// none found, the clicked location itself is returned.
		if (bmat1 == Material.CHEST)
			return bpos1;
		else if (bmat2 == Material.CHEST)
			return bpos2;
		else if (bmat3 == Material.CHEST)
			return bpos3;
		else if (bmat4 == Material.CHEST)
			return  bpos4;
		else
			return chestLoc;
	}
}
