// Paper stand-in.
package org.bukkit;

import io.papermc.paper.threadedregions.scheduler.RegionScheduler;

public final class Bukkit {
    private static final Server server = new Server();

    public static Server getServer() { return server; }
    /**
     * Runs the task at once, unlike Paper, which schedules it on the region owning the location.
     */
    public static RegionScheduler getRegionScheduler() { return (plugin, location, task) -> task.run(); }
}
