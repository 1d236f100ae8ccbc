// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
    ENTITY_BLAZE_SHOOT, ENTITY_FIREWORK_ROCKET_LARGE_BLAST
}
