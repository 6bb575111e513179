// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public record Block(Location getLocation) {
	public Material getType() { return getLocation.world().blocks.getOrDefault(getLocation, Material.AIR); }
}
