// Paper stand-in.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.Levelled;

public record Block(Material type, Levelled data, World world) {
    public Material getType() { return type; }
    public Levelled getBlockData() { return new Levelled(data.getLevel()); }
    public void setBlockData(Levelled blockData) { data.setLevel(blockData.getLevel()); }
    /**
     * Always the origin with no world, unlike Bukkit, which gives the block's own coordinates and
     * world.
     */
    public Location getLocation() { return new Location(0, 0, 0); }
    public World getWorld() { return world; }
}
