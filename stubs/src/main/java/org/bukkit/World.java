// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
    private final List<Entity> entities = new ArrayList<>();

    /**
     * Live list; Bukkit's getEntities returns a fresh copy.
     */
    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            T entity = type.getConstructor(Location.class).newInstance(location);
            System.out.println("spawned " + entity.getType());
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e);
        }
    }

    public void tick() {
        entities.removeIf(entity -> !entity.isValid());
        for (Entity entity : entities) {
            entity.tick();
        }
    }
}
