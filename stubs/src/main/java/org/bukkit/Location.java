// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Immutable here; Bukkit's Location is mutable.
 */
public record Location(World world, double x, double y, double z, float yaw, float pitch) {
    public Vector getDirection() {
        double yaw = Math.toRadians(this.yaw);
        double pitch = Math.toRadians(this.pitch);
        return new Vector(-Math.cos(pitch) * Math.sin(yaw), -Math.sin(pitch), Math.cos(pitch) * Math.cos(yaw));
    }
}
