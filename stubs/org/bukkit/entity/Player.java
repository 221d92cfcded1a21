// Paper stand-in.
package org.bukkit.entity;

import io.papermc.paper.threadedregions.scheduler.EntityScheduler;
import org.bukkit.inventory.*;

public record Player(ItemStack itemInMainHand) {
    public PlayerInventory getInventory() { return () -> itemInMainHand; }
    /**
     * Runs the task at once, ignoring delay and retired, unlike Paper, which schedules it for the
     * entity.
     */
    public EntityScheduler getScheduler() { return (plugin, task, retired, delay) -> task.run(); }
}
