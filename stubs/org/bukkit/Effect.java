// Paper stand-in.
package org.bukkit;

public enum Effect {
    COMPOSTER_FILL_ATTEMPT
}
