// Paper stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.inventory.ItemStack;

/**
 * Records drops, effects and sounds in the list instead of spawning or showing them as Bukkit
 * does.
 */
public record World(List<Object> records) {
    public void dropItemNaturally(Location location, ItemStack item) {
        records.add(item.getAmount() + " " + item.getType() + " at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) { records.add(effect); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { records.add(sound); }
}
