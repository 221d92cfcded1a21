// Paper stand-in.
package io.papermc.paper.threadedregions.scheduler;

public interface EntityScheduler {
    /**
     * Returns nothing here; Paper's execute returns whether the task was scheduled.
     */
    void execute(Object plugin, Runnable task, Runnable retired, long delay);
}
