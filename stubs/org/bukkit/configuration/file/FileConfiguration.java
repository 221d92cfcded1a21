// Paper stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends HashMap<String, Object> {
    /**
     * A non-Boolean value throws ClassCastException here, whereas Bukkit returns the default.
     */
    public boolean getBoolean(String path, boolean def) { return (Boolean) getOrDefault(path, def); }
    public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, List.of()); }
}
