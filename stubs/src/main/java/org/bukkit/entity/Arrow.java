// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends AbstractArrow {
    public Arrow(Location location) {
        super(EntityType.ARROW, location);
    }
}
