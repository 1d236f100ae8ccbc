// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class AbstractArrow extends Entity {
    private double damage = 2;
    private Entity shooter;

    public AbstractArrow(EntityType type, Location location) {
        super(type, location);
    }

    public double getDamage() { return damage; }
    public void setDamage(double damage) { this.damage = damage; }
    public Entity getShooter() { return shooter; }
    public void setShooter(Entity shooter) { this.shooter = shooter; }
}
