/*
 * Exposes one eagerly created instance that every getInstance call returns.
 */
package torneza.managers;

public class PluginManager {
    private static final PluginManager instance = new PluginManager();

    public static PluginManager getInstance() {
        return instance;
    }

    public void initialize() {
    }
}
