// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/**
 * No force, consumable item or cancel state here.
 */
public class EntityShootBowEvent {
    private final Entity entity;
    private final ItemStack bow;
    private final Entity projectile;

    public EntityShootBowEvent(Entity entity, ItemStack bow, Entity projectile) {
        this.entity = entity;
        this.bow = bow;
        this.projectile = projectile;
    }

    public Entity getEntity() { return entity; }
    public ItemStack getBow() { return bow; }
    public Entity getProjectile() { return projectile; }
}
