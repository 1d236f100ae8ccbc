// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Entity {
    private double damage = 2;
    private Entity shooter;

    public Arrow(Location location) {
        super(EntityType.ARROW, location);
    }

    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
    public Entity getShooter() { return shooter; }
    public void setShooter(Entity shooter) { this.shooter = shooter; }
}
