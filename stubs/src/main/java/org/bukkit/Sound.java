// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound {
    ENTITY_BLAZE_SHOOT, ENTITY_FIREWORK_ROCKET_LARGE_BLAST
}
