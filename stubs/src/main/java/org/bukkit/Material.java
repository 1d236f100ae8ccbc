// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, BOW, BLAZE_POWDER, ECHO_SHARD
}
