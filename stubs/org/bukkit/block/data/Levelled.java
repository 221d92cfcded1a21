// Paper stand-in.
package org.bukkit.block.data;

public class Levelled {
    private int level;

    public Levelled(int level) { this.level = level; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    /**
     * Fixed at 8, a composter's maximum; Bukkit gives the maximum for the block's own type.
     */
    public int getMaximumLevel() { return 8; }
}
