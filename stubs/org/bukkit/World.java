// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.EntityType;

public class World {
	public final Map<Location, Material> blocks = new HashMap<>();
	public final List<Map.Entry<EntityType, Location>> spawned = new ArrayList<>();

	/**
	 * Only records; Bukkit returns the Entity.
	 */
	public void spawnEntity(Location location, EntityType type) { spawned.add(Map.entry(type, location)); }
}
