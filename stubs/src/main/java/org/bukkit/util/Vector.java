// Bukkit API stand-in.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * Returns a new vector; Bukkit's mutates itself.
     */
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
