// Bukkit API stand-in.
package org.bukkit;

public enum Particle {
    FLASH, FIREWORK, FLAME, SCULK_SOUL, SONIC_BOOM
}
