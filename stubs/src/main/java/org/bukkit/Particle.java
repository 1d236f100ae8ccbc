// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Particle {
    FLASH, FIREWORK, FLAME, SCULK_SOUL, SONIC_BOOM
}
