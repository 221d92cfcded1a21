// Paper stand-in.
package org.bukkit;

public enum Material {
    AIR, COMPOSTER, BONE_MEAL, CARROT, DIRT
}
