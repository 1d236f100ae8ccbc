/*
 * Doubles damage dealt by one player to another while the player being hit still has an item
 * cooldown running on blaze powder.
 */
package org.ZalbeRex.tB_Plugin.Command.Psychics.EVENT;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class FF_event implements Listener {
    @EventHandler
    public void attack(EntityDamageByEntityEvent E){
        if ((E.getDamager() instanceof Player) && (E.getEntity() instanceof Player)){
            Player p = (Player) (E.getEntity());
            // The cooldown is read from the victim, not the attacker; any remaining ticks above
            // zero trigger it, so 4.0 damage becomes 8.0.
            if (p.getCooldown(Material.BLAZE_POWDER) > 0){
                double dmg = (E.getDamage() * 2.0);
                E.setDamage(dmg);
            }
        }
    }
}
