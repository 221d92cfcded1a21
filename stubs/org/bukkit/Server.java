// Paper stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.block.data.Levelled;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Absent from Bukkit's Server: loads plugin.yml's main class, fires one click and returns the
     * cancelled flag, level, item amount and world records.
     */
    public String play(String... args) throws ReflectiveOperationException {
        String[] click = {"AIR", "0", "0", "RIGHT_CLICK_BLOCK", "HAND"};
        System.arraycopy(args, 0, click, 0, args.length);
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        ItemStack item = new ItemStack(Material.valueOf(click[0]), Integer.parseInt(click[1]));
        Block block = new Block(Material.COMPOSTER, new Levelled(Integer.parseInt(click[2])), new World(new ArrayList<>()));
        PlayerInteractEvent event = new PlayerInteractEvent(new Player(item), Action.valueOf(click[3]), block, EquipmentSlot.valueOf(click[4]));
        pluginManager.callEvent(event);
        pluginManager.disablePlugin(plugin);
        return event.isCancelled() + " " + block.data().getLevel() + " " + item.getAmount() + " " + block.world().records();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        System.out.println(Bukkit.getServer().play(args));
    }
}
