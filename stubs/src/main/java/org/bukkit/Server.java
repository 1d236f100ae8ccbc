// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();
    private final List<BossBar> bossBars = new ArrayList<>();

    public Server() {
        scheduler.runTaskTimer(null, world::tick, 0, 1);
    }

    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginManager getPluginManager() { return pluginManager; }
    public World getWorld() { return world; }

    public BossBar createBossBar(String title, BarColor color, BarStyle style) {
        BossBar bossBar = new BossBar(title, color);
        bossBars.add(bossBar);
        return bossBar;
    }

    /**
     * Keeps unkeyed bars too; Bukkit's getBossBars iterates keyed bars only.
     */
    public List<BossBar> getBossBars() { return bossBars; }
}
