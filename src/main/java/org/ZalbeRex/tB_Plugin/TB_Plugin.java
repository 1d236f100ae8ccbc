/*
 * Plugin entry point that binds the psychic command and its tab completion and registers three
 * listeners on enable. One of those listeners, the inner Fire_fighter, drives the abilities of the
 * kit items. A right click with a correctly named blaze powder or echo shard starts a cooldown and
 * a boss bar, which a repeating task updates every 2 ticks. When the echo shard's bar fills, it
 * fires a named arrow, and a damage listener keys on that arrow's name to set the hit damage.
 */
package org.ZalbeRex.tB_Plugin;

import java.util.List;
import java.util.Objects;

import org.ZalbeRex.tB_Plugin.Command.Psychic;
import org.ZalbeRex.tB_Plugin.Command.Psychics.Archer;
import org.ZalbeRex.tB_Plugin.Command.Psychics.EVENT.FF_event;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public final class TB_Plugin extends JavaPlugin {


    @Override
    public void onEnable() {
        // The executor and the tab completer are both attached to the same psychic command entry.
        getCommand("psychic").setExecutor(new Psychic());
        getServer().getPluginManager().registerEvents(new Archer(), this);
        getServer().getPluginManager().registerEvents(new Fire_fighter(), this);
        getServer().getPluginManager().registerEvents(new FF_event(), this);

        getCommand("psychic").setTabCompleter(new TabCompleter() {
            @Override
            public List<String> onTabComplete(CommandSender commandSender, Command command, String alias, String[] args) {
                // The same three names are offered whatever has been typed, with no filtering by
                // prefix or argument position.
                return List.of("magic_archer", "Fire_fighter","Warden");
            }
        });

        getLogger().info("솜사탕 플러그인 활성화!");
    }

    @Override
    public void onDisable() {
        getLogger().info("솜사탕의 플러그인 비활성화");
    }

    /**
     * This is a non-static inner class, so its tasks can call getServer and schedule against the
     * enclosing plugin instance.
     */
    public class Fire_fighter implements Listener{
        /**
         * Set to 0 when an echo arrow is fired and to 1 when such an arrow deals damage.
         */
        int i=0;
        @EventHandler
        public void Click(PlayerInteractEvent e) throws InterruptedException {
            Player p = e.getPlayer();
            Action ac = e.getAction();
            // The action's enum name is split on underscores, so both RIGHT_CLICK_AIR and
            // RIGHT_CLICK_BLOCK pass while left clicks and PHYSICAL do not.
            String str = String.valueOf(ac);
            String[] sar = str.split("_");
            if (sar[0].equals("RIGHT")){
                // The material check runs first, so an empty main hand never reaches the meta.
                if (p.getInventory().getItemInMainHand().getType() == Material.BLAZE_POWDER && Objects.requireNonNull(p.getInventory().getItemInMainHand().getItemMeta()).getDisplayName().equals(ChatColor.AQUA + "위태로운 불꽃") && p.getCooldown(Material.BLAZE_POWDER) == 0){

                    // 320 ticks gives a 16-second cooldown, and the cooldown check above blocks a
                    // second trigger while it runs. Each effect lasts 8*20 = 160 ticks at
                    // amplifier 1 (level II), with ambient and particles off.
                    p.setCooldown(Material.BLAZE_POWDER,320);
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,8 * 20, 1, false, false));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.STRENGTH, 8 * 20, 1, false, false));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 8 * 20, 1, false, false));
                    p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_SHOOT,10,0.2f);
                    BossBar bossBar = getServer().createBossBar("화염 무장", BarColor.RED, BarStyle.SOLID);
                    bossBar.setProgress(1d);
                    bossBar.addPlayer(p);

                    new BukkitRunnable() {
                        public double progress = 1d;
                        // Taking 0.0125 off per run, with a run every 2 ticks, empties the bar
                        // after about 80 runs, about 160 ticks, matching the 8-second effects.
                        public final double decrementAmount = (25d / 2000);

                        @Override
                        public void run() {
                            if (progress > 0) {
                                progress -= decrementAmount;

                                // Clamping to 0 before setProgress keeps the value inside the 0 to
                                // 1 range a boss bar accepts. On this same run the bar is hidden
                                // and the task stopped.
                                if (progress < 0) {
                                    progress = 0d;

                                    bossBar.removeAll();
                                    cancel();

                                }



                                bossBar.setProgress(progress);
                                p.spawnParticle(Particle.FLAME,p.getLocation(),20);
                            }
                        }
                    }.runTaskTimer(TB_Plugin.this, 0, 2);
                }
                if (p.getInventory().getItemInMainHand().getType() == Material.ECHO_SHARD && Objects.requireNonNull(p.getInventory().getItemInMainHand().getItemMeta()).getDisplayName().equals(ChatColor.AQUA + "워든 공명석") && p.getCooldown(Material.ECHO_SHARD) == 0){
                    // The 100-tick, 5-second cooldown starts at the click, not when the arrow is
                    // fired.
                    p.setCooldown(Material.ECHO_SHARD,100);
                    BossBar bossBar = getServer().createBossBar("메아리 공명", BarColor.BLUE, BarStyle.SOLID);
                    bossBar.setProgress(0d);
                    bossBar.addPlayer(p);



                    new BukkitRunnable() {
                        public double progress = 0d;
                        // Ten additions of 0.1 in double arithmetic end just below 1, so the
                        // eleventh run, at tick 20, is the one that crosses 1 and fires.
                        public final double incrementAmount = (25d / 250);

                        @Override
                        public void run() {
                            if (progress <= 1) {
                                progress += incrementAmount;

                                if (progress > 1) {
                                    progress = 1d;

                                    bossBar.removeAll();
                                    cancel();

                                    // The arrow starts at eye height with the player as shooter,
                                    // and its custom name is what ar looks for. With gravity off
                                    // and a velocity of 4 along the look direction, it flies in a
                                    // straight line.
                                    Arrow sn =  p.getWorld().spawn(p.getEyeLocation(),Arrow.class);
                                    sn.setShooter(p);
                                    sn.setDamage(10d);
                                    sn.setCustomName("WardenAbility");
                                    sn.setInvulnerable(true);
                                    sn.setGravity(false);
                                    sn.setVelocity(p.getLocation().getDirection().multiply(4));
                                    i = 0;

                                    new BukkitRunnable() {
                                        @Override
                                        public void run() {
                                            // Draws the sonic trail while the arrow flies. Once it
                                            // lands or is no longer valid, the task stops and the
                                            // arrow is removed.
                                            if(!sn.isOnGround() && sn.isValid()){
                                                p.spawnParticle(Particle.SONIC_BOOM,sn.getLocation(),10,0.2,0.2,0.2);
                                            }else{
                                                cancel();
                                                sn.remove();
                                            }
                                        }
                                    }.runTaskTimer(TB_Plugin.this, 0, 0);


                                }



                                bossBar.setProgress(progress);
                                p.spawnParticle(Particle.SCULK_SOUL,p.getLocation(),20);
                            }
                        }
                    }.runTaskTimer(TB_Plugin.this, 0, 2);

                }


            }
        }

        @EventHandler
        public void ar(EntityDamageByEntityEvent E){
            Entity e = E.getDamager();
            // Matches the arrow that the echo shard ability spawns; an unnamed arrow is left alone.
            if(e.getType().equals(EntityType.ARROW)){
                if("WardenAbility".equals(e.getCustomName())){
                    i = 1;
                    // Replaces whatever damage the hit would deal with a fixed 15, so the 10 set
                    // at spawn does not decide the final value.
                    E.setDamage(15);
                }
            }
        }
    }

}
