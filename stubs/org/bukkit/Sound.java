// Paper stand-in.
package org.bukkit;

public enum Sound {
    BLOCK_COMPOSTER_FILL
}
