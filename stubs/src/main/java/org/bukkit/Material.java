// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, BOW, BLAZE_POWDER, ECHO_SHARD
}
