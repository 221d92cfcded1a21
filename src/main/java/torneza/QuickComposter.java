/*
 * Plugin entry point: on enable it writes the bundled default config if none exists, initializes
 * the shared PluginManager singleton, then registers PlayerListener, which reads that config on
 * every composter click.
 */
package torneza;

import torneza.listeners.PlayerListener;
import torneza.managers.PluginManager;

import org.bukkit.plugin.java.JavaPlugin;

public class QuickComposter extends JavaPlugin {
    
    @Override
    public void onEnable() {
        // 保存默认配置
        saveDefaultConfig();
        
        // 初始化管理器
        PluginManager.getInstance().initialize();
        
        // 注册事件监听器
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
        
        getLogger().info("QuickComposter has been enabled!");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("QuickComposter has been disabled!");
    }
}
