// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World world, int x, int y, int z) {
	/**
	 * Returns a copy; Bukkit's add mutates this.
	 */
	public Location add(int dx, int dy, int dz) { return new Location(world, x + dx, y + dy, z + dz); }
	public Location clone() { return this; }
	public Block getBlock() { return new Block(this); }
	public String toString() { return x + "," + y + "," + z; }
}
