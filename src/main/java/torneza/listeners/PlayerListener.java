/*
 * Speeds up filling composters when a player right-clicks one with an item in the main hand.
 * onComposterInteract filters the click by action, hand, block type, configured item list and fill
 * level. handleQuickCompost then checks instant mode's item count and either runs processCompost
 * directly or hands it to the region scheduler for the block. processCompost re-reads the block,
 * raises the level or empties it for one bone meal, shrinks the held stack and plays the fill
 * effect and sound.
 */
package torneza.listeners;

import java.util.List;

import torneza.QuickComposter;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.Levelled;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {
    
    private final QuickComposter plugin;
    
    public PlayerListener(QuickComposter plugin) {
        this.plugin = plugin;
    }
    
    /**
     * HIGHEST priority with ignoreCancelled means this runs after lower-priority listeners and
     * skips clicks they already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onComposterInteract(PlayerInteractEvent event) {
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        
        // 确保是主手事件
        if (event.getHand() != EquipmentSlot.HAND) {
            return;
        }
        
        Block block = event.getClickedBlock();
        if (block == null || block.getType() != Material.COMPOSTER) {
            return;
        }
        
        Player player = event.getPlayer();
        ItemStack item = player.getInventory().getItemInMainHand();
        
        if (item.getType() == Material.AIR) {
            return;
        }
        
        // 检查物品是否受支持
        boolean useAnyItem = plugin.getConfig().getBoolean("use-any-item", false);
        if (!useAnyItem) {
             // Entries are matched case-insensitively against the Material enum name, so
             // "wheat_seeds" matches WHEAT_SEEDS; a missing or empty list rejects every item.
             List<String> supportedItems = plugin.getConfig().getStringList("supported-items");
             boolean isSupported = false;
             for (String matName : supportedItems) {
                 if (matName.equalsIgnoreCase(item.getType().name())) {
                     isSupported = true;
                     break;
                 }
             }
             if (!isSupported) return;
        }

        // The cast holds because the block was just checked to be a COMPOSTER, whose block data
        // implements Levelled.
        Levelled composterData = (Levelled) block.getBlockData();
        // 如果堆肥桶已满，不处理
        if (composterData.getLevel() >= composterData.getMaximumLevel()) {
            return;
        }

        // 执行速装逻辑
        if (handleQuickCompost(player, block, item)) {
            // Cancelling stops the normal single-item insert; on the scheduled path this happens
            // before processCompost has actually run.
            event.setCancelled(true);
        }
    }
    
    private boolean handleQuickCompost(Player player, Block block, ItemStack item) {
        Levelled composterData = (Levelled) block.getBlockData();
        int currentLevel = composterData.getLevel();
        int maxLevel = composterData.getMaximumLevel();
        // Filling stops one below the maximum; with the composter's maximum of 8, targetLevel is
        // 7.
        int targetLevel = maxLevel - 1;
        int amountInHand = item.getAmount();
        
        // 检查施肥模式和数量限制
        boolean instantBonemeal = plugin.getConfig().getBoolean("instant-bonemeal", false);
        // Instant mode needs the whole stack to cover the gap at once: level 3 to target 7 needs 4
        // items, so a stack of 3 returns false and the event stays uncancelled.
        if (instantBonemeal) {
            int requiredItems = targetLevel - currentLevel;
            if (amountInHand < requiredItems) {
                 return false;
            }
        }
        
        // Whether the region scheduler class can be loaded decides if the update is queued for the
        // block's location or run on the current thread.
        boolean isFolia = false;
        try {
            Class.forName("io.papermc.paper.threadedregions.scheduler.RegionScheduler");
            isFolia = true;
        } catch (ClassNotFoundException e) {
            // Ignore
        }

        if (isFolia) {
             Bukkit.getRegionScheduler().execute(plugin, block.getLocation(), () -> processCompost(player, block, item));
        } else {
             processCompost(player, block, item);
        }
        return true;
    }
    
    private void processCompost(Player player, Block block, ItemStack item) {
        // Block and level are read again because on the scheduled path the composter may have been
        // broken or filled since the click.
        if (block.getType() != Material.COMPOSTER) return;
        
        Levelled composterData = (Levelled) block.getBlockData();
        int currentLevel = composterData.getLevel();
        int maxLevel = composterData.getMaximumLevel();
        int targetLevel = maxLevel - 1;
        
        if (currentLevel >= targetLevel) return;
        
        int amountInHand = item.getAmount();
        if (amountInHand <= 0) return;

        int itemsConsumed = 0;

        boolean instantBonemeal = plugin.getConfig().getBoolean("instant-bonemeal", false);
        // Example: level 3 and 10 items in hand give requiredItems 4, the level resets to 0, one
        // bone meal drops above the block, and 6 items remain.
        if (instantBonemeal) {
            int requiredItems = targetLevel - currentLevel;
            if (amountInHand >= requiredItems) {
                itemsConsumed = requiredItems;
                // 满足条件，一次性完成堆肥并产出
                composterData.setLevel(0);
                block.setBlockData(composterData);
                block.getWorld().dropItemNaturally(block.getLocation().add(0, 1, 0), new ItemStack(Material.BONE_MEAL));
            }
        } else {
            // 逐个装入
            while (currentLevel < targetLevel && itemsConsumed < amountInHand) {
                itemsConsumed++;
                currentLevel++;
            }
            composterData.setLevel(currentLevel);
            block.setBlockData(composterData);
        }
        
        // 如果有消耗，更新物品数量并播放效果
        if (itemsConsumed > 0) {
            // Copied into an effectively final local so the lambda below can capture it.
            int finalItemsConsumed = itemsConsumed;
            // 异步或区域调度器环境下安全地修改物品
            boolean isFolia = false;
            // This check decides whether the stack change runs on the player's own scheduler or
            // immediately; either way the new amount is the count read before any change minus the
            // items consumed.
            try {
                Class.forName("io.papermc.paper.threadedregions.scheduler.EntityScheduler");
                isFolia = true;
            } catch (ClassNotFoundException e) {}

            if (isFolia) {
                player.getScheduler().execute(plugin, () -> item.setAmount(amountInHand - finalItemsConsumed), null, 0L);
            } else {
                item.setAmount(amountInHand - finalItemsConsumed);
            }
            
            // 播放原版的堆肥填充效果
            block.getWorld().playEffect(block.getLocation(), Effect.COMPOSTER_FILL_ATTEMPT, 0);
            block.getWorld().playSound(block.getLocation(), Sound.BLOCK_COMPOSTER_FILL, 1.0f, 1.0f);
        }
    }
}
