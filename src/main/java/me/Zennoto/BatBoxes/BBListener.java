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
	BatBoxes plugin;

	public BBListener(BatBoxes instance)
	{
		plugin = instance;
	}


	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {

		Player player = event.getPlayer();

		// Right-clicking air gives a null clicked block, so this check must come before getType().
		if (event.getClickedBlock() != null)
			if ((event.getClickedBlock().getType() == Material.CHEST) && (event.getAction() == Action.RIGHT_CLICK_BLOCK))
			{

				Location chestLoc = event.getClickedBlock().getLocation();
				World batWorld = player.getWorld();

														//Verify if you are gonna spawn a bat
														if (!batSpawnChance())
															return;

				// A chest counts as double if any of its four horizontal neighbours is a chest. A
				// lone chest placed beside another one therefore also matches.
				if (isChestDbl(chestLoc)) {
												if (plugin.getConfig().getBoolean("spawn_two_from_doublechest"))
												{
													// This returns the first adjacent chest found in the
													// order -x, +x, -z, +z. If none is found, it returns
													// the clicked location itself.
													Location chestLoc1 = getOtherChest(chestLoc);
													batWorld.spawnEntity(chestLoc, EntityType.BAT);
													batWorld.spawnEntity(chestLoc1, EntityType.BAT);
												} else
													batWorld.spawnEntity(chestLoc, EntityType.BAT);

				} else
					batWorld.spawnEntity(chestLoc, EntityType.BAT);


			}
	}

	public boolean isChestDbl (Location chestLoc)
	{
		Material bpos1 = chestLoc.clone().add(-1,0,0).getBlock().getType();
		Material bpos2 = chestLoc.clone().add(1,0,0).getBlock().getType();
		Material bpos3 = chestLoc.clone().add(0,0,-1).getBlock().getType();
		Material bpos4 = chestLoc.clone().add(0,0,1).getBlock().getType();

		if (bpos1 == Material.CHEST)
			return true;
		else if (bpos2 == Material.CHEST)
			return true;
		else if (bpos3 == Material.CHEST)
			return true;
		else if (bpos4 == Material.CHEST)
			return true;
		else
		return false;
	}

	public boolean batSpawnChance ()  {

		Random random = new Random();

		// bat_spawn_chance is read as a percentage, and the odds come out as one in 100/n with
		// integer division. For example, 25 gives 1 in 4 and 30 gives 1 in 3. A value of 0 throws
		// ArithmeticException, and a value above 100 makes nextInt(0) throw.
		int batSpawnChance = 100 / plugin.getConfig().getInt("bat_spawn_chance");

		for (int i = 1; i <= 1; i++) {

			// The roll is uniform over 1..batSpawnChance, so a result of 1 happens with
			// probability 1/batSpawnChance.
			int batSpawn = 1 + random.nextInt(batSpawnChance);

			if (batSpawn == 1)
				return true;

		}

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
