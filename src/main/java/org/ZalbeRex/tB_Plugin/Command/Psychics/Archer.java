/*
 * Reacts to bow shots by players. When the bow's meta has one exact aqua display name and an exact
 * five-line lore, the shooter alone sees particles and hears a blast sound. The fired arrow's
 * damage and speed are then changed.
 */
package org.ZalbeRex.tB_Plugin.Command.Psychics;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class Archer implements Listener {
    @EventHandler
    public void onEntityShootBow(EntityShootBowEvent event) {
        if (event.getEntity() instanceof Player) {
            // Name and lore must match in full, including color codes and line order, so a renamed
            // or edited copy fails.
            if (event.getBow().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "궁신의 맹세") && event.getBow().getItemMeta().getLore().equals(Arrays.asList(ChatColor.BOLD + "아이템 스토리", ChatColor.GRAY + "그 당시 '궁신'이라 불렸던 자는", ChatColor.GRAY + "자신의 힘이 파멸적인 방향으로 쓰이는 것이 두려워", ChatColor.GRAY + "자신의 능력을 이 활에 가두고", ChatColor.GRAY + "봉인의 계약을 맺었다고 한다."))) {
                Player player = (Player)event.getEntity();
                // A spectral arrow is no Arrow, but both are AbstractArrows.
                AbstractArrow arrow = (AbstractArrow)event.getProjectile();
                Particle particle = Particle.FLASH;
                Particle particle2 = Particle.FIREWORK;
                player.spawnParticle(particle, player.getEyeLocation(), 1);
                player.spawnParticle(particle2, player.getEyeLocation(), 100);
                // Clearing the player's sounds first leaves only the blast audible to them.
                player.stopAllSounds();
                player.playSound(player.getEyeLocation(), Sound.ENTITY_FIREWORK_ROCKET_LARGE_BLAST, 10.0F, 10.0F);
                arrow.setDamage(1.0);
                // Scaling the vector keeps the aim but gives four times the speed, so a speed of 3
                // becomes 12.
                arrow.setVelocity(arrow.getVelocity().multiply(4));
            }
        }
    }
}
