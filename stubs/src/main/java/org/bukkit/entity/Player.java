// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Map<Material, Integer> cooldowns = new EnumMap<>(Material.class);
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
    }

    public String getName() { return name; }
    public PlayerInventory getInventory() { return inventory; }
    public int getCooldown(Material material) { return cooldowns.getOrDefault(material, 0); }

    public void setCooldown(Material material, int ticks) {
        cooldowns.put(material, ticks);
        show("cooldown " + material + " " + ticks + " ticks");
    }

    public PotionEffect getPotionEffect(PotionEffectType type) { return effects.get(type); }

    public void addPotionEffect(PotionEffect effect) {
        effects.put(effect.type(), effect);
        show("effect " + effect.type() + " " + effect.duration() + " ticks, amplifier " + effect.amplifier());
    }

    /**
     * Fixed 1.62; a server lowers the eyes while sneaking or swimming.
     */
    public Location getEyeLocation() {
        Location feet = getLocation();
        return new Location(feet.world(), feet.x(), feet.y() + 1.62, feet.z(), feet.yaw(), feet.pitch());
    }

    /**
     * Only printed; location and offsets are ignored, as are sounds' location, volume and pitch.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        show("particle " + particle + " x" + count);
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ) {
        spawnParticle(particle, location, count);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound);
    }

    public void stopAllSounds() {
        show("sounds stopped");
    }

    @Override
    public void sendMessage(String message) {
        show("message " + message);
    }

    @Override
    public void tick() {
        super.tick();
        // Potion effects never run out here, unlike cooldowns and unlike on a server.
        cooldowns.replaceAll((material, ticks) -> Math.max(0, ticks - 1));
    }

    private void show(String what) {
        System.out.println(name + ": " + what);
    }
}
