// Paper stand-in.
package io.papermc.paper.threadedregions.scheduler;

import org.bukkit.Location;

public interface RegionScheduler {
    void execute(Object plugin, Location location, Runnable task);
}
