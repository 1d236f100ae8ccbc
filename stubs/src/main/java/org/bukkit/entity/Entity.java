// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean gravity = true;
    private boolean invulnerable;
    private boolean valid = true;
    private boolean onGround;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
        location.world().getEntities().add(this);
    }

    public EntityType getType() { return type; }
    public Location getLocation() { return location; }
    public void teleport(Location location) { this.location = location; }
    public World getWorld() { return location.world(); }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public String getCustomName() { return customName; }
    public void setCustomName(String customName) { this.customName = customName; }
    public boolean hasGravity() { return gravity; }
    public void setGravity(boolean gravity) { this.gravity = gravity; }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean isOnGround() { return onGround; }
    public boolean isValid() { return valid; }

    public void remove() {
        valid = false;
        System.out.println(type + " removed");
    }

    /** Moves by its velocity; gravity pulls it down to the ground at y = 0. */
    public void tick() {
        if (gravity) {
            // No drag here; a server also slows moving entities each tick.
            velocity = new Vector(velocity.x(), velocity.y() - 0.05, velocity.z());
        }
        double y = location.y() + velocity.y();
        // Ground is just height 0; no blocks exist here.
        onGround = y <= 0;
        if (onGround) {
            velocity = new Vector(0, 0, 0);
        }
        location = new Location(location.world(), location.x() + velocity.x(), Math.max(0, y), location.z() + velocity.z(), location.yaw(), location.pitch());
    }
}
